/*
 * Callback interface whose single method a receives a StreetViewPanoramaLocation.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface q0_2 {
    void a(@c.p0_2 StreetViewPanoramaLocation streetViewPanoramaLocation);
}
