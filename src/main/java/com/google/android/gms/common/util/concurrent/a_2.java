/*
 * Executor that posts each task to a Handler bound to the given Looper, so tasks run later on that
 * Looper's thread in posting order.
 */
package com.google.android.gms.common.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.library.meta.p0_2;

import com.google.android.gms.internal.common.t_2;

import java.util.concurrent.Executor;

@t0.a_2
public class a_2 implements Executor {
    private final Handler m;

    @t0.a_2
    public a_2(@p0_2 Looper looper) {
        this.m = new t_2(looper);
    }

    @Override
    public final void execute(@p0_2 Runnable runnable) {
        this.m.post(runnable);
    }
}
