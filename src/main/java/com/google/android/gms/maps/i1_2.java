/*
 * Forwards each StreetViewPanoramaCamera received through the internal Y3 callback, unchanged, to
 * the stored p0_2 listener's a method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

final class i1_2 extends com.google.android.gms.maps.internal.x0_2 {
    final p0_2 e;
    i1_2(t0_2 panorama, p0_2 listener) {
        this.e = listener;
    }
    @Override
    public final void Y3(StreetViewPanoramaCamera streetViewPanoramaCamera) {
        this.e.a(streetViewPanoramaCamera);
    }
}
