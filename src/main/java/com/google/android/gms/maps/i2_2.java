/*
 * Passes each location update to an internal w_2 delegate through z0. A checked RemoteException is
 * rethrown as RuntimeRemoteException, so onLocationChanged declares no checked exceptions; p2_2.I0
 * builds these instances.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

final class i2_2 implements c0_2 {
    final com.google.android.gms.maps.internal.w_2 a;
    @Override
    public final void onLocationChanged(Location location) {
        try {
            this.a.z0(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    i2_2(p2_2 locationSourceAdapter, com.google.android.gms.maps.internal.w_2 delegate) {
        this.a = delegate;
    }
}
