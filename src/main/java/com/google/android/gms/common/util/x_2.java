/*
 * Finds and caches the current process's name. Two static fields hold the state: b caches the pid
 * from Process.myPid, and a caches the name once read.
 */
package com.google.android.gms.common.util;

import android.os.StrictMode;

import app.library.meta.r0_2;

import com.google.android.gms.common.internal.f0_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

@t0.a_2
public class x_2 {
    private static int b;
    @Nullable
    private static String a;

    private x_2() {
    }

    /** Reads this process's name from /proc/&lt;pid&gt;/cmdline once and caches it; null if it can't be read. */
    @r0_2
    @t0.a_2
    public static String a() {
        // A null cache means either never read or an earlier read failed, so a failed read is
        // retried on the next call.
        if (a == null) {
            int pid = b;
            // A pid of 0 marks the pid as not yet fetched.
            if (pid == 0) {
                pid = android.os.Process.myPid();
                b = pid;
            }
            String processName = null;
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("/proc/");
                    sb.append(pid);
                    sb.append("/cmdline");
                    String path = sb.toString();
                    // Disk reads are permitted only while the file is opened; finally restores the
                    // previous policy even if opening throws, so readLine runs under the original
                    // policy.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    String line = bufferedReader.readLine();
                    f0_2.l(line);
                    // trim strips leading and trailing characters up to U+0020, which includes the
                    // NUL bytes that end the cmdline file, leaving e.g. "com.example.app".
                    processName = line.trim();
                } catch (IOException ignored) {
                    // Leave the name unknown.
                } finally {
                    q_2.b(bufferedReader);
                }
            }
            a = processName;
        }
        return a;
    }
}
