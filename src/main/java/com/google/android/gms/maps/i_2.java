/*
 * Callback interface taking an int mode, with named constants 1, 2 and 3.
 */
package com.google.android.gms.maps;

public interface i_2 {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    void a(int mode);
}
