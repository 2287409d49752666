/*
 * Wraps each internal maps b0_2 received in i0 in a new model e_2 and hands it to k_2.
 */
package com.google.android.gms.maps;

final class j2_2 extends com.google.android.gms.maps.internal.m2_2 {
    final k_2 e;
    j2_2(b0_2 map, k_2 listener) {
        this.e = listener;
    }
    @Override
    public final void i0(com.google.android.gms.internal.maps.b0_2 delegate) {
        this.e.a(new com.google.android.gms.maps.model.e_2(delegate));
    }
}
