/*
 * Wraps each internal maps y_2 received in a4 in a new model d_2 and hands it to j_2.
 */
package com.google.android.gms.maps;

final class k2_2 extends com.google.android.gms.maps.internal.k2_2 {
    final j_2 e;
    k2_2(b0_2 map, j_2 listener) {
        this.e = listener;
    }
    @Override
    public final void a4(com.google.android.gms.internal.maps.y_2 delegate) {
        this.e.a(new com.google.android.gms.maps.model.d_2(delegate));
    }
}
