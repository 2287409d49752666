/*
 * Callback interface whose single method a receives one LatLng value.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public interface p_2 {
    void a(@c.p0_2 LatLng latLng);
}
