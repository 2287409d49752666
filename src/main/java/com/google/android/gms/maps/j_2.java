/*
 * Callback interface whose single method a receives a model d_2 from k2_2.
 */
package com.google.android.gms.maps;

public interface j_2 {
    void a(@c.p0_2 com.google.android.gms.maps.model.d_2 model);
}
