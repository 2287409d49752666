/*
 * Seven layout identifiers: LAYOUT_1 equals resources.LayoutRes.layoutId1, and LAYOUT_2 to
 * LAYOUT_7 equal its LAYOUT_1 to LAYOUT_6.
 */
package transport.res;

public final class LayoutRes {
    private LayoutRes () {
    }

    public static final int LAYOUT_1 = 2131492912;

    public static final int LAYOUT_2 = 2131492926;

    public static final int LAYOUT_3 = 2131492927;

    public static final int LAYOUT_4 = 2131492928;

    public static final int LAYOUT_5 = 2131492929;

    public static final int LAYOUT_6 = 2131492930;

    public static final int LAYOUT_7 = 2131492931;
}
