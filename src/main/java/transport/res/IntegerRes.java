/*
 * Two integer-resource identifiers; INTEGER_2 equals resources.IntegerRes.INTEGER_1.
 */
package transport.res;

public final class IntegerRes {
    private IntegerRes () {
    }

    public static final int INTEGER_1 = 2131361796;

    public static final int INTEGER_2 = 2131361797;
}
