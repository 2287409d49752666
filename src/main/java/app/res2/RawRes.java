/*
 * One int constant, raw0, in a non-instantiable holder class.
 */
package app.res2;

public final class RawRes {
    public static final int raw0 = 0x7f100ad7;

    private RawRes() {
    }
}
