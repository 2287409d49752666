package com.google.android.gms.maps;

final class m2_2 extends com.google.android.gms.maps.internal.v0_2 {
    final z_2 e;
    m2_2(b0_2 map, z_2 listener) {
        this.e = listener;
    }
    @Override
    public final void m3(com.google.android.gms.internal.maps.h_2 polyline) {
        this.e.a(new com.google.android.gms.maps.model.l_2(polyline));
    }
}
