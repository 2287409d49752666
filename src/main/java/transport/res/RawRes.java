/*
 * One raw-resource identifier, with a different value from the one in resources.RawRes.
 */
package transport.res;

public final class RawRes {
    private RawRes () {
    }

    public static final int RAW_1 = 2131689479;
}
