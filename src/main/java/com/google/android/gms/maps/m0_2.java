/*
 * Five fixed int constants and no behaviour; the private constructor prevents instances.
 */
package com.google.android.gms.maps;

public final class m0_2 {
    public static final int a = 2131296402;
    public static final int b = 2131296444;
    public static final int c = 2131296445;
    public static final int d = 2131296474;
    public static final int e = 2131296529;

    private m0_2() {
    }
}
