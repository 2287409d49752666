/*
 * Four int constants, bool0 to bool3, in a class that cannot be instantiated.
 */
package app.res2;

public final class BoolRes {
    public static final int bool0 = 0x7f06004e;
    public static final int bool1 = 0x7f06004f;
    public static final int bool2 = 0x7f06005e;
    public static final int bool3 = 0x7f060060;

    private BoolRes() {
    }
}
