/*
 * Lazily creates a single d_2 and hands it out from the static accessor. The synchronized b
 * creates it at most once and builds it from the application context when one exists, else from
 * the given context.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import app.library.meta.p0_2;
import app.library.meta.r0_2;

import com.google.android.gms.common.util.d0_2;

@t0.a_2
public class e_2 {
    private static e_2 b = new e_2();
    @r0_2
    private d_2 a = null;

    @p0_2
    @t0.a_2
    public static d_2 a(@p0_2 Context context) {
        return b.b(context);
    }

    @d0_2
    @p0_2
    public final synchronized d_2 b(@p0_2 Context context) {
        if (a == null) {
            // Only the first call's context is used; later calls ignore their argument and get the
            // same instance.
            Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            a = new d_2(applicationContext);
        }
        return a;
    }
}
