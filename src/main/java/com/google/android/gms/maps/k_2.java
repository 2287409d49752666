/*
 * Callback interface whose single method a receives a model e_2 from j2_2.
 */
package com.google.android.gms.maps;

public interface k_2 {
    void a(@c.p0_2 com.google.android.gms.maps.model.e_2 model);
}
