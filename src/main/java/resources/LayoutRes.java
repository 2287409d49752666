/*
 * Seven layout identifiers: six consecutive LAYOUT_ values equal to transport.res.LayoutRes
 * LAYOUT_2 to LAYOUT_7, and layoutId1, which equals LAYOUT_1 there.
 */
package resources;

public final class LayoutRes {
    private LayoutRes () {
    }

    public static final int LAYOUT_1 = 2131492926;

    public static final int LAYOUT_2 = 2131492927;

    public static final int LAYOUT_3 = 2131492928;

    public static final int LAYOUT_4 = 2131492929;

    public static final int LAYOUT_5 = 2131492930;

    public static final int LAYOUT_6 = 2131492931;

    // Members formerly in LayoutRes.2.java:
  public static final int layoutId1=0x7f0c0030;
}
