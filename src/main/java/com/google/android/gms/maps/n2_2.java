/*
 * Delivers a Bitmap to the stored a0_2 callback through either of two internal entry points: M1
 * passes the Bitmap directly, while y4 unwraps an IObjectWrapper and casts it to Bitmap first.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class n2_2 extends com.google.android.gms.maps.internal.i1_2 {
    final a0_2 e;
    n2_2(b0_2 map, a0_2 bitmapCallback) {
        this.e = bitmapCallback;
    }
    @Override
    public final void M1(Bitmap bitmap) throws RemoteException {
        this.e.a(bitmap);
    }
    @Override
    public final void y4(IObjectWrapper bitmapWrapper) throws RemoteException {
        this.e.a((Bitmap) ObjectWrapper.unwrap(bitmapWrapper));
    }
}
