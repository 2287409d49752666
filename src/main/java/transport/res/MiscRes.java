/*
 * Two identifier constants; MISC_1 equals resources.StringRes.stringId1, and MISC_2 equals its
 * stringId2.
 */
package transport.res;

public final class MiscRes {
    private MiscRes () {
    }

    public static final int MISC_1 = 2131755255;

    public static final int MISC_2 = 2131757783;
}
