/*
 * Single-method callback interface whose a receives an f0_2 object.
 */
package com.google.android.gms.maps;

public interface i0_2 {
    void a(@c.p0_2 f0_2 result);
}
