/*
 * Declares twenty-eight public static final int constants, id0 to id27, for other code to refer to
 * by name. As compile-time constants their values are copied into calling classes, so changing one
 * means recompiling those users.
 */
package app.res2;

public final class IdRes {
    public static final int id0 = 0x7f09003a;
    public static final int id1 = 0x7f09003c;
    public static final int id2 = 0x7f09003d;
    public static final int id3 = 0x7f090043;
    public static final int id4 = 0x7f090044;
    public static final int id5 = 0x7f090059;
    public static final int id6 = 0x7f09005d;
    public static final int id7 = 0x7f090068;
    public static final int id8 = 0x7f09008a;
    public static final int id9 = 0x7f090093;
    public static final int id10 = 0x7f090094;
    public static final int id11 = 0x7f09009e;
    public static final int id12 = 0x7f0900a0;
    public static final int id13 = 0x7f0900a5;
    public static final int id14 = 0x7f0900a6;
    public static final int id15 = 0x7f0900bd;
    public static final int id16 = 0x7f0900be;
    public static final int id17 = 0x7f0900bf;
    public static final int id18 = 0x7f0900c0;
    public static final int id19 = 0x7f0900d8;
    public static final int id20 = 0x7f0900d9;
    public static final int id21 = 0x7f09010d;
    public static final int id22 = 0x7f09010e;
    public static final int id23 = 0x7f09010f;
    public static final int id24 = 0x7f090112;
    public static final int id25 = 0x7f090114;
    public static final int id26 = 0x7f09011e;
    public static final int id27 = 0x7f090120;

    /**
     * Private, so the class cannot be instantiated and serves only as a namespace.
     */
    private IdRes() {
    }
}
