/*
 * Callback interface whose single method a receives a model j_2 object.
 */
package com.google.android.gms.maps;

public interface o_2 {
    void a(@c.p0_2 com.google.android.gms.maps.model.j_2 model);
}
