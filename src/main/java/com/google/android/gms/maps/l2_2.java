/*
 * Wraps each internal maps e_2 received in B2 in a new model k_2 and hands it to y_2.
 */
package com.google.android.gms.maps;

final class l2_2 extends com.google.android.gms.maps.internal.t0_2 {
    final y_2 e;
    l2_2(b0_2 map, y_2 listener) {
        this.e = listener;
    }
    @Override
    public final void B2(com.google.android.gms.internal.maps.e_2 delegate) {
        this.e.a(new com.google.android.gms.maps.model.k_2(delegate));
    }
}
