/*
 * Defers creating the m1_2 adapter until both an Activity and a creation listener are known.
 * createDelegate records the listener and access$000 records the activity, and each then calls x,
 * so whichever arrives second triggers creation. Ready callbacks requested earlier wait in h and
 * are registered on the new adapter right after onDelegateCreated; then the queue is cleared.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

@com.google.android.gms.common.util.d0_2
final class n1_2 extends DeferredLifecycleHelper {
    protected OnDelegateCreatedListener f;
    Activity g;
    private final List h = new ArrayList();
    private final Fragment e;

    @com.google.android.gms.common.util.d0_2
    n1_2(Fragment fragment) {
        this.e = fragment;
    }

    public final void w(j0_2 callback) {
        // Once a delegate exists, callbacks bypass the queue and go straight to the adapter's b.
        if (getDelegate() != null) {
            ((m1_2) getDelegate()).b(callback);
        } else {
            this.h.add(callback);
        }
    }

    public final void x() {
        // The getDelegate check turns repeat calls into no-ops, so at most one adapter is built
        // per helper.
        if (this.g == null || this.f == null || getDelegate() != null) {
            return;
        }
        try {
            g0_2.a(this.g);
            // The internal h_2 comes from I1, called on q1_2.a's result with the wrapped activity.
            com.google.android.gms.maps.internal.h_2 delegate = com.google.android.gms.maps.internal.q1_2.a(this.g, null).I1(ObjectWrapper.wrap(this.g));
            // The queue is drained only after this listener call, because the loop below reads
            // getDelegate for the new adapter.
            this.f.onDelegateCreated(new m1_2(this.e, delegate));
            // Callbacks registered before the delegate existed are handed over now.
            for (j0_2 callback : (List<j0_2>) this.h) {
                ((m1_2) getDelegate()).b(callback);
            }
            this.h.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (com.google.android.gms.common.j_2 unused) {
        }
    }

    static void access$000(n1_2 helper, Activity activity) {
        helper.g = activity;
        helper.x();
    }

    @Override // com.google.android.gms.dynamic.DeferredLifecycleHelper
    protected final void createDelegate(OnDelegateCreatedListener listener) {
        this.f = listener;
        x();
    }
}
