/*
 * Callback interface receiving a StreetViewPanoramaCamera, which i1_2 forwards to it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public interface p0_2 {
    void a(@c.p0_2 StreetViewPanoramaCamera streetViewPanoramaCamera);
}
