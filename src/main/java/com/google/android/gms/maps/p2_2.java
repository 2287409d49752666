/*
 * Bridges internal location-source calls to a d0_2: I0 wraps the given w_2 in an i2_2 and passes
 * it to a, and deactivate forwards.
 */
package com.google.android.gms.maps;

final class p2_2 extends com.google.android.gms.maps.internal.x1_2 {
    final d0_2 e;

    p2_2(b0_2 map, d0_2 source) {
        this.e = source;
    }

    @Override
    public final void I0(com.google.android.gms.maps.internal.w_2 listener) {
        this.e.a(new i2_2(this, listener));
    }

    @Override
    public final void deactivate() {
        this.e.deactivate();
    }
}
