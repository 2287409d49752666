/*
 * Reports whether the app is an instant app and caches the answer for the last application context
 * seen. The static pair a (context) and b (answer) is read and written only inside the
 * synchronized method. On API 26 and above (v_2.n) it asks the PackageManager; below that it
 * probes for a runtime class.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import app.library.meta.p0_2;
import app.library.meta.r0_2;

import com.google.android.gms.common.util.v_2;

@t0.a_2
public class b_2 {

    private static Context a;
    @r0_2
    private static Boolean b;

    @t0.a_2
    public static synchronized boolean a(@p0_2 Context context) {
        Context applicationContext = context.getApplicationContext();
        Context lastContext = a;
        Boolean cached = b;
        // Comparison is by identity, so a different application context discards the cache and the
        // answer is recomputed.
        if (lastContext != null && cached != null && lastContext == applicationContext) {
            return cached.booleanValue();
        }
        b = null;
        if (v_2.n()) {
            b = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            // Before O, instant apps are recognised by the presence of the instant apps runtime.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                b = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                b = Boolean.FALSE;
            }
        }
        a = applicationContext;
        Boolean result = b;
        return result.booleanValue();
    }
}
