/*
 * Forwards each StreetViewPanoramaOrientation received through the internal J callback, unchanged,
 * to the stored s0_2 listener's a method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

final class k1_2 extends com.google.android.gms.maps.internal.d1_2 {
    final s0_2 e;
    k1_2(t0_2 panorama, s0_2 listener) {
        this.e = listener;
    }
    @Override
    public final void J(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        this.e.a(streetViewPanoramaOrientation);
    }
}
