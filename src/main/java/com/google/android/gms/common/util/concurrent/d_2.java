package com.google.android.gms.common.util.concurrent;

/**
 * Resets the thread's priority before each task that the thread factories hand it.
 */
final class d_2 implements Runnable {
    private final Runnable m;

    public d_2(Runnable runnable, int i) {
        this.m = runnable;
    }

    @Override
    public final void run() {
        // Run the task at the default thread priority.
        android.os.Process.setThreadPriority(0);
        this.m.run();
    }
}
