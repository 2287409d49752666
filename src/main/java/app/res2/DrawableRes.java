/*
 * Twelve int constants, drawable0 to drawable11. As static final values they are inlined into
 * callers at compile time, and the private constructor forbids instances.
 */
package app.res2;

public final class DrawableRes {
    public static final int drawable0 = 0x7f080102;
    public static final int drawable1 = 0x7f080103;
    public static final int drawable2 = 0x7f080104;
    public static final int drawable3 = 0x7f080105;
    public static final int drawable4 = 0x7f080106;
    public static final int drawable5 = 0x7f080107;
    public static final int drawable6 = 0x7f080108;
    public static final int drawable7 = 0x7f080109;
    public static final int drawable8 = 0x7f08010a;
    public static final int drawable9 = 0x7f08010b;
    public static final int drawable10 = 0x7f08010c;
    public static final int drawable11 = 0x7f08010d;

    private DrawableRes() {
    }
}
