/*
 * Has no members; its private constructor prevents instantiation.
 */
package com.google.android.gms.maps;

public final class o0_2 {
    private o0_2() {
    }
}
