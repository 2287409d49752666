/*
 * Six int constants, layout0 to layout5, held in a class whose private constructor forbids
 * instances.
 */
package app.res2;

public final class LayoutRes {
    public static final int layout0 = 0x7f0c003e;
    public static final int layout1 = 0x7f0c003f;
    public static final int layout2 = 0x7f0c0040;
    public static final int layout3 = 0x7f0c0041;
    public static final int layout4 = 0x7f0c0042;
    public static final int layout5 = 0x7f0c0043;

    private LayoutRes() {
    }
}
