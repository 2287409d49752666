/*
 * ThreadFactory that makes threads through the JDK default factory and wraps each task in d_2, so
 * each task starts at default priority. Each thread is named from the fixed base name plus a
 * per-factory counter.
 */
package com.google.android.gms.common.util.concurrent;

import app.library.meta.p0_2;

import com.google.android.gms.common.internal.f0_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@t0.a_2
public class c_2 implements ThreadFactory {
    private final AtomicInteger b = new AtomicInteger();
    private final ThreadFactory c = Executors.defaultThreadFactory();
    private final String a;

    @t0.a_2
    public c_2(@p0_2 String name) {
        f0_2.m(name, "Name must not be null");
        this.a = name;
    }

    @Override
    @p0_2
    public final Thread newThread(@p0_2 Runnable runnable) {
        Thread newThread = this.c.newThread(new d_2(runnable, 0));
        // Threads are named "<name>[<n>]" with an increasing counter.
        StringBuilder sb = new StringBuilder();
        sb.append(this.a);
        sb.append("[");
        // getAndIncrement is atomic and starts at 0, so concurrent calls on one factory get
        // distinct numbers, e.g. base "io" yields "io[0]", then "io[1]"; past Integer.MAX_VALUE
        // the counter wraps to negative numbers.
        sb.append(this.b.getAndIncrement());
        sb.append("]");
        newThread.setName(sb.toString());
        return newThread;
    }
}
