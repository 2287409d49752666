/*
 * Four color-resource identifiers, identical in name and value to resources.ColorRes, held as
 * compile-time constants.
 */
package transport.res;

public final class ColorRes {
    private ColorRes () {
    }

    public static final int COLOR_1 = 2131099726;

    public static final int COLOR_2 = 2131099727;

    public static final int COLOR_3 = 2131099742;

    public static final int COLOR_4 = 2131099744;
}
