/*
 * Converts between screen Points and LatLng values and reads the visible region, delegating every
 * call to an internal f_2. Points cross to the delegate inside ObjectWrapper and come back the
 * same way. Each method rethrows RemoteException as RuntimeRemoteException, so callers need no
 * checked handling.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public final class k0_2 {
    private final com.google.android.gms.maps.internal.f_2 a;
    @c.p0_2
    public LatLng a(@c.p0_2 Point point) {
        // A null point is rejected here, before any delegate call is made.
        Preconditions.checkNotNull(point);
        try {
            return this.a.e4(ObjectWrapper.wrap(point));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
    @c.p0_2
    public VisibleRegion b() {
        try {
            return this.a.l2();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
    @c.p0_2
    public Point c(@c.p0_2 LatLng latLng) {
        Preconditions.checkNotNull(latLng);
        try {
            // The unwrapped result is cast to Point, so a delegate returning any other type makes
            // this throw ClassCastException.
            return (Point) ObjectWrapper.unwrap(this.a.C1(latLng));
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
    k0_2(com.google.android.gms.maps.internal.f_2 delegate) {
        this.a = delegate;
    }
}
