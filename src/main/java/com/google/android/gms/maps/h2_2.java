/*
 * Adapts callbacks from its internal base class to an l_2 listener: f3 wraps its argument in a new
 * model f_2 and passes it to b, while f forwards to a.
 */
package com.google.android.gms.maps;

final class h2_2 extends com.google.android.gms.maps.internal.n_2 {
    final l_2 e;
    h2_2(b0_2 map, l_2 listener) {
        this.e = listener;
    }
    @Override
    public final void f3(com.google.android.gms.internal.maps.e0_2 latLngBoundsCreator) {
        l_2 onMapLoadedCallback = this.e;
        com.google.android.gms.maps.model.f_2 cameraUpdate = new com.google.android.gms.maps.model.f_2(latLngBoundsCreator);
        onMapLoadedCallback.b(cameraUpdate);
    }
    @Override
    public final void f() {
        this.e.a();
    }
}
