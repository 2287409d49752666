/*
 * Built from a q1_2: D0 wraps the internal g_2 in a new t0_2 and hands it to the stored j0_2
 * callback.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

final class p1_2 extends com.google.android.gms.maps.internal.f1_2 {
    final j0_2 e;
    p1_2(q1_2 streetViewDelegate, j0_2 onStreetViewPanoramaReadyListener) {
        this.e = onStreetViewPanoramaReadyListener;
    }
    @Override
    public final void D0(com.google.android.gms.maps.internal.g_2 delegate) throws RemoteException {
        this.e.a(new t0_2(delegate));
    }
}
