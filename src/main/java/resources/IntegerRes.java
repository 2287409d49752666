package resources;

/**
 * Single integer identifier, equal to transport.res.IntegerRes.INTEGER_2, not INTEGER_1.
 */
public final class IntegerRes {
    private IntegerRes () {
    }

    public static final int INTEGER_1 = 2131361797;
}
