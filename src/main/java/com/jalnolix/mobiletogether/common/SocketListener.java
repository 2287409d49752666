/*
 * Receives OkHttp WebSocket events and mirrors connection state into static fields of
 * OkHttpTransport: the current socket, its connected flag and a countdown latch. Each new listener
 * installs a fresh one-count latch, which opening, closing, closed or failure of the current
 * socket counts down, so code waiting on it resumes once the connection settles. Text messages go
 * to the Core API; binary messages are only logged.
 */
package com.jalnolix.mobiletogether.common;

import android.util.Log;

import java.util.concurrent.CountDownLatch;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

class SocketListener extends WebSocketListener
{
    MobileTogetherCoreAPI api;

    SocketListener(MobileTogetherCoreAPI api){
        // With a count of one, the first open, closing, closed or failure event for the current
        // socket releases waiters; later countdowns have no effect.
        OkHttpTransport.setLatch( new CountDownLatch(1));
        this.api = api;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason)
    {
        super.onClosed(webSocket, code, reason);
        // The identity check ignores events from sockets that are no longer current, so a stale
        // socket closing cannot clear a newer connection.
        if (webSocket == OkHttpTransport.webSocket) {
            OkHttpTransport.webSocketConnected = false;
            OkHttpTransport.webSocket = null;
            if (OkHttpTransport.getLatch() != null) {
                OkHttpTransport.getLatch().countDown();
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason)
    {
        super.onClosing(webSocket, code, reason);
        if (webSocket == OkHttpTransport.webSocket) {
            OkHttpTransport.webSocketConnected = false;
            OkHttpTransport.webSocket = null;
            if (OkHttpTransport.getLatch() != null) {
                OkHttpTransport.getLatch().countDown();
            }
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t,
                  @androidx.annotation.Nullable Response response)
    {
        super.onFailure(webSocket, t, response);
        if (webSocket == OkHttpTransport.webSocket) {
            OkHttpTransport.webSocketConnected = false;
            OkHttpTransport.webSocket = null;
            if (OkHttpTransport.getLatch() != null) {
                OkHttpTransport.getLatch().countDown();
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text)
    {
        super.onMessage(webSocket, text);

        if(this.api!=null) {
            this.api.progressWebSocketReceivedMessage(text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes)
    {
        super.onMessage(webSocket, bytes);
        Log.e("MyWebSocketListener", "Received binary data");
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response)
    {
        super.onOpen(webSocket, response);
        if (webSocket == OkHttpTransport.webSocket) {
            OkHttpTransport.webSocketConnected = true;
            if (OkHttpTransport.getLatch() != null) {
                OkHttpTransport.getLatch().countDown();
            }
        }
    }

}
