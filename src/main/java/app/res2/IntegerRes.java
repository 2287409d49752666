/*
 * One int constant, integer0, in a class that cannot be instantiated.
 */
package app.res2;

public final class IntegerRes {
    public static final int integer0 = 0x7f0a0005;

    private IntegerRes() {
    }
}
