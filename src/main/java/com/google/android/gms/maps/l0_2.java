/*
 * Holds twenty-six fixed int constants named a through z, with values rising in that order, and no
 * behaviour. Because they are compile-time constants, the Java compiler inlines them into
 * referencing code, so changing a value requires recompiling every class that uses it.
 */
package com.google.android.gms.maps;

public final class l0_2 {
    public static final int a = 2130968620;
    public static final int b = 2130968630;
    public static final int c = 2130968651;
    public static final int d = 2130968652;
    public static final int e = 2130968653;
    public static final int f = 2130968654;
    public static final int g = 2130968655;
    public static final int h = 2130968656;
    public static final int i = 2130968657;
    public static final int j = 2130968751;
    public static final int k = 2130968752;
    public static final int l = 2130968753;
    public static final int m = 2130968754;
    public static final int n = 2130968777;
    public static final int o = 2130968780;
    public static final int p = 2130968781;
    public static final int q = 2130968885;
    public static final int r = 2130968886;
    public static final int s = 2130968887;
    public static final int t = 2130968888;
    public static final int u = 2130968889;
    public static final int v = 2130968890;
    public static final int w = 2130968891;
    public static final int x = 2130968892;
    public static final int y = 2130968894;
    public static final int z = 2130968907;

    /**
     * Private and empty, so the class cannot be instantiated.
     */
    private l0_2() {
    }
}
