/*
 * Static checks of whether the device runs at least a given API level, each tagged by k_2 with
 * that level. Methods a through j return true without reading anything. Methods k through s
 * compare Build.VERSION.SDK_INT with their level. t also accepts a preview build whose codename
 * starts with 'T'. u requires t and then returns whatever b_2.l() reports.
 */
package com.google.android.gms.common.util;

import android.os.Build;

import androidx.core.os.b_2;

import app.library.meta.k_2;

@d0_2
@t0.a_2
public final class v_2 {

    /**
     * Private constructor; the class only holds static checks.
     */
    private v_2() {
    }

    @t0.a_2
    @k_2(api = 11)
    public static boolean a() {
        // Returns true on every device without a runtime check, as do the methods through j.
        return true;
    }

    @t0.a_2
    @k_2(api = 12)
    public static boolean b() {
        return true;
    }

    @t0.a_2
    @k_2(api = 14)
    public static boolean c() {
        return true;
    }

    @t0.a_2
    @k_2(api = 15)
    public static boolean d() {
        return true;
    }

    @t0.a_2
    @k_2(api = 16)
    public static boolean e() {
        return true;
    }

    @t0.a_2
    @k_2(api = 17)
    public static boolean f() {
        return true;
    }

    @t0.a_2
    @k_2(api = 18)
    public static boolean g() {
        return true;
    }

    /**
     * d_2.h in the wrappers uses this to choose the AppOpsManager path.
     */
    @t0.a_2
    @k_2(api = 19)
    public static boolean h() {
        return true;
    }

    @t0.a_2
    @k_2(api = 20)
    public static boolean i() {
        return true;
    }

    @t0.a_2
    @k_2(api = 21)
    public static boolean j() {
        return true;
    }

    @t0.a_2
    @k_2(api = 22)
    public static boolean k() {
        // SDK_INT is the device's API level, e.g. a device at 23 passes this check and one at 21
        // fails.
        if (Build.VERSION.SDK_INT >= 22) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 23)
    public static boolean l() {
        if (Build.VERSION.SDK_INT >= 23) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 24)
    public static boolean m() {
        if (Build.VERSION.SDK_INT >= 24) {
            return true;
        }
        return false;
    }

    /**
     * The wrappers call n() before using PackageManager.isInstantApp, which needs this API level.
     */
    @t0.a_2
    @k_2(api = 26)
    public static boolean n() {
        if (Build.VERSION.SDK_INT >= 26) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 28)
    public static boolean o() {
        if (Build.VERSION.SDK_INT >= 28) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 29)
    public static boolean p() {
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 30)
    public static boolean q() {
        if (Build.VERSION.SDK_INT >= 30) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 31)
    public static boolean r() {
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 32)
    public static boolean s() {
        if (Build.VERSION.SDK_INT >= 32) {
            return true;
        }
        return false;
    }

    @t0.a_2
    @k_2(api = 33)
    public static boolean t() {
        // Preview builds report their letter in the codename before SDK_INT is bumped.
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T';
    }

    @t0.a_2
    @k_2(api = 33, codename = "UpsideDownCake")
    public static boolean u() {
        // Short-circuits to false whenever t() fails, so b_2.l() is consulted only when t() holds.
        if (!t()) {
            return false;
        }
        return b_2.l();
    }
}
