/*
 * Adapts a Fragment's lifecycle calls to an internal h_2 delegate, forwarding each call to the
 * delegate method of the same name. Every method rethrows RemoteException as
 * RuntimeRemoteException, so none declares checked exceptions. Each method that takes a Bundle
 * hands the delegate a freshly created Bundle instead of the caller's, calling p1_2.b before and
 * after the delegate call. o also adds the fragment's StreetViewPanoramaOptions argument, and b
 * registers ready callbacks through l1_2 wrappers. n1_2 creates this adapter once its delegate
 * exists.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;

@com.google.android.gms.common.util.d0_2
final class m1_2 implements com.google.android.gms.maps.internal.l_2 {
    private final com.google.android.gms.maps.internal.h_2 b;
    private final Fragment a;

    public m1_2(Fragment streetViewPanorama, com.google.android.gms.maps.internal.h_2 mapDelegate) {
        // Both references are null-checked at construction, so the forwarding methods can use them
        // without further checks.
        this.b = Preconditions.checkNotNull(mapDelegate);
        this.a = Preconditions.checkNotNull(streetViewPanorama);
    }

    @Override
    public final void A() {
        try {
            this.b.A();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View C(LayoutInflater inflater, @c.r0_2 ViewGroup container, @c.r0_2 Bundle savedInstanceState) {
        try {
            Bundle bundle = new Bundle();
            // p1_2.b is called with the caller's Bundle first and the fresh one second; after the
            // delegate call, the order is reversed.
            com.google.android.gms.maps.internal.p1_2.b(savedInstanceState, bundle);
            // Inflater and container travel as ObjectWrapper values. The returned wrapper is
            // unwrapped and cast, so a non-View result throws ClassCastException.
            IObjectWrapper viewWrapper = this.b.N(ObjectWrapper.wrap(inflater), ObjectWrapper.wrap(container), bundle);
            com.google.android.gms.maps.internal.p1_2.b(bundle, savedInstanceState);
            return (View) ObjectWrapper.unwrap(viewWrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void b(j0_2 streetViewLoadedCallback) {
        try {
            // Every call creates a new l1_2, so registering the same callback twice passes two
            // separate wrappers to the delegate.
            this.b.X(new l1_2(this, streetViewLoadedCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void B(Activity activity, Bundle outAttrs, @c.r0_2 Bundle savedInstanceState) {
        try {
            // Uses the same fresh-Bundle exchange as C, around the delegate's F2 call with the
            // wrapped activity.
            Bundle extras = new Bundle();
            com.google.android.gms.maps.internal.p1_2.b(savedInstanceState, extras);
            this.b.F2(ObjectWrapper.wrap(activity), null, extras);
            com.google.android.gms.maps.internal.p1_2.b(extras, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void h() {
        try {
            this.b.h();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void j() {
        try {
            this.b.j();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void k() {
        try {
            this.b.k();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void l(Bundle outState) {
        try {
            // outState goes through the same fresh-Bundle exchange before and after the delegate's
            // l.
            Bundle savedState = new Bundle();
            com.google.android.gms.maps.internal.p1_2.b(outState, savedState);
            this.b.l(savedState);
            com.google.android.gms.maps.internal.p1_2.b(savedState, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void m() {
        try {
            this.b.m();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void o(@c.r0_2 Bundle savedInstanceState) {
        try {
            Bundle extras = new Bundle();
            com.google.android.gms.maps.internal.p1_2.b(savedInstanceState, extras);
            // Options passed as fragment arguments are forwarded to the delegate.
            Bundle arguments = this.a.getArguments();
            // A fragment without arguments, or whose arguments lack this key, skips the step, and
            // the delegate receives only what p1_2.b placed in extras.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                com.google.android.gms.maps.internal.p1_2.c(extras, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            // Runs after the options are added to extras, so the delegate receives them in the
            // same call.
            this.b.o(extras);
            com.google.android.gms.maps.internal.p1_2.b(extras, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.b.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.b.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
