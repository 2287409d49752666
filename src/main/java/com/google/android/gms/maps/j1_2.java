/*
 * Forwards each StreetViewPanoramaOrientation received through the internal J callback, unchanged,
 * to the stored r0_2 listener's a method.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

final class j1_2 extends com.google.android.gms.maps.internal.b1_2 {
    final r0_2 e;
    j1_2(t0_2 panorama, r0_2 listener) {
        this.e = listener;
    }
    @Override
    public final void J(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        this.e.a(streetViewPanoramaOrientation);
    }
}
