/*
 * Forwards each PointOfInterest received through the internal H0 callback, unchanged, to the
 * stored x_2 listener.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

final class o2_2 extends com.google.android.gms.maps.internal.r0_2 {
    final x_2 e;

    o2_2(b0_2 map, x_2 listener) {
        this.e = listener;
    }

    @Override
    public final void H0(PointOfInterest type) throws RemoteException {
        this.e.a(type);
    }
}
