/*
 * Logs each OkHttp call lifecycle event to Android logcat under one tag, prefixing the seconds
 * elapsed since the most recent callStart. Every override passes a fixed event name to logEvent.
 * The four failure callbacks (callFailed, connectFailed, requestFailed, responseFailed) also
 * append the exception message through exceptionSuffix. The single field callStartNanos is the
 * shared state: logEvent resets it when it sees "callStart" and measures every later event against
 * it, so the timings depend on callStart arriving first.
 */
package com.jalnolix.mobiletogether.common;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A listener that logs the events of an HTTP(s) request/response workflow.
 * It logs to logcat and prefaces each output with "MT_OkHttpListener".
 * It also reports the duration from the start of the call in seconds.
 *
 * Example filter output:
 * 0.753 connectionReleased
 */
class OkHttpEventLogger extends EventListener {
    /**
     * Holds the System.nanoTime reading of the last callStart. It stays 0 until one arrives, so
     * earlier events print the raw nanoTime in seconds.
     */
    long callStartNanos;

    private String exceptionSuffix(IOException ioe) {
        // Returns an empty suffix for a null exception or a null or empty message. Otherwise it
        // returns " => " plus the message, so a message "timeout" yields " => timeout".
        if ((ioe == null) || (ioe.getLocalizedMessage() == null) || (ioe.getLocalizedMessage().isEmpty())) {
            return "";
        }
        return " => " + ioe.getLocalizedMessage();
    }
    private void logEvent(String s) {
        // One clock reading serves both the reset and the subtraction, so the callStart line
        // itself always prints 0.000.
        long endNanos = System.nanoTime();
        if (s.equals("callStart")) {
            callStartNanos = endNanos;
        }
        // With a start at 1,000,000,000 ns and an event at 1,753,000,000 ns, 753,000,000 / 1e9
        // prints "0.753 connectionReleased". The %n adds a line separator inside the log message.
        Log.i("MT_OkHttpListener", String.format("%.3f %s%n", (endNanos - callStartNanos)/1.0E09, s));
    }
    /**
     * This is the only event that resets the timing baseline.
     */
    @Override public void callStart(Call call) {
        logEvent("callStart");
    }
    @Override public void callEnd(Call call) {
        logEvent("callEnd");
    }
    @Override public void callFailed(Call call, IOException ioe) {
        logEvent("callFailed" + exceptionSuffix(ioe));
    }
    @Override public void canceled(Call call) {
        logEvent("canceled");
    }
    @Override public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        logEvent("connectEnd");
    }
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
                              Protocol protocol, IOException ioe) {
        logEvent("connectFailed" + exceptionSuffix(ioe));
    }
    @Override public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        logEvent("connectStart");
    }
    @Override public void connectionAcquired(Call call, Connection connection) {
        logEvent("connectionAcquired");
    }
    @Override public void connectionReleased(Call call, Connection connection) {
        logEvent("connectionReleased");
    }
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        logEvent("dnsEnd");
    }
    @Override public void dnsStart(Call call, String domainName) {
        logEvent("dnsStart");
    }
    @Override public void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        logEvent("proxySelectEnd");
    }
    @Override public void proxySelectStart(Call call, HttpUrl url) {
        logEvent("proxySelectStart");
    }
    /**
     * The byte count is ignored; only the event name is logged.
     */
    @Override public void requestBodyEnd(Call call, long byteCount) {
        logEvent("requestBodyEnd");
    }
    @Override public void requestBodyStart(Call call) {
        logEvent("requestBodyStart");
    }
    @Override
    public void requestFailed(Call call, IOException ioe) {
        logEvent("requestFailed" + exceptionSuffix(ioe));
    }
    @Override public void requestHeadersEnd(Call call, Request request) {
        logEvent("requestHeadersEnd");
    }
    @Override public void requestHeadersStart(Call call) {
        logEvent("requestHeadersStart");
    }
    @Override public void responseBodyEnd(Call call, long byteCount) {
        logEvent("responseBodyEnd");
    }
    @Override public void responseBodyStart(Call call) {
        logEvent("responseBodyStart");
    }
    @Override
    public void responseFailed(Call call, IOException ioe) {
        logEvent("responseFailed" + exceptionSuffix(ioe));
    }
    /**
     * The response object is not inspected; only the event name is logged.
     */
    @Override public void responseHeadersEnd(Call call, Response response) {
        logEvent("responseHeadersEnd");
    }
    @Override public void responseHeadersStart(Call call) {
        logEvent("responseHeadersStart");
    }
    @Override public void secureConnectEnd(Call call, Handshake handshake) {
        logEvent("secureConnectEnd");
    }
    @Override public void secureConnectStart(Call call) {
        logEvent("secureConnectStart");
    }
}
