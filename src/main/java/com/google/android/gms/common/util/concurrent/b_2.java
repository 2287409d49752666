/*
 * ThreadFactory that makes threads through the JDK default factory and wraps each task in d_2,
 * which resets the thread priority to the default before running it.
 */
package com.google.android.gms.common.util.concurrent;

import app.library.meta.p0_2;

import com.google.android.gms.common.internal.f0_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

@t0.a_2
public class b_2 implements ThreadFactory {
    private final ThreadFactory b = Executors.defaultThreadFactory();
    private final String a;

    @t0.a_2
    public b_2(@p0_2 String name) {
        f0_2.m(name, "Name must not be null");
        this.a = name;
    }

    @Override
    @p0_2
    public final Thread newThread(@p0_2 Runnable runnable) {
        Thread newThread = this.b.newThread(new d_2(runnable, 0));
        // Every thread from one factory gets this same fixed name, which the constructor checked
        // non-null.
        newThread.setName(this.a);
        return newThread;
    }
}
