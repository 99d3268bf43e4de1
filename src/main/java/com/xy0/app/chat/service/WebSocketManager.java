/*
 * startConnect calls buildConnect, which opens a socket and stores it in webSocket. OkHttp reports
 * back through socketListener, and each callback is posted to mainHandler. A callback is dropped
 * unless its socket is still the current webSocket. A close or failure goes to tryReconnect, which
 * schedules reconnectRunnable, and that runnable calls buildConnect again. stopConnect sets
 * manualClose, clears webSocket and cancels any pending reconnect. currentStatus is read and
 * written under this object's lock, while webSocket, reconnectCount and manualClose are changed
 * from the calling thread and from the main thread.
 */
package com.xy0.app.chat.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xy.libcommon.util.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import websocket.listener.WsStatusListener;

/**
 * The chat room socket: one OkHttp WebSocket to wsUrl. Every listener callback runs on the main
 * thread. When the socket drops without stopConnect, it reconnects after a growing delay if
 * needReconnect is set.
 */
public class WebSocketManager implements ChatConnection {

    /** Values of getCurrentStatus. */
    public static final int DISCONNECTED = -1;
    /**
     * CONNECTING is set in buildConnect and CONNECTED in onOpen. RECONNECT is set while a
     * reconnect waits.
     */
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECT = 2;

    /**
     * The wait before reconnect number n (from 1) is 5 s × n, capped by RECONNECT_MAX_TIME.
     */
    private static final long RECONNECT_INTERVAL = 5 * 1000L;
    private static final long RECONNECT_MAX_TIME = 60 * 1000L;

    private final Context context;
    private final String wsUrl;
    private final boolean needReconnect;
    private OkHttpClient client;
    private WebSocket webSocket;
    private WsStatusListener wsStatusListener;
    private int currentStatus = DISCONNECTED;
    private boolean manualClose;
    private int reconnectCount;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The status steps from RECONNECT to DISCONNECTED, then buildConnect sets CONNECTING once the
     * new socket is requested.
     */
    private final Runnable reconnectRunnable = () -> {
        setCurrentStatus(DISCONNECTED);
        if (wsStatusListener != null) {
            wsStatusListener.onReconnect();
        }
        buildConnect();
    };

    private final WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            mainHandler.post(() -> {
                // A socket that was replaced, or cleared by stopConnect, can still call back; the
                // identity check keeps its events from changing this state.
                if (ws != webSocket) {
                    return;
                }
                setCurrentStatus(CONNECTED);
                // A successful open resets the count, so the next drop waits 5 s again.
                reconnectCount = 0;
                if (wsStatusListener != null) {
                    wsStatusListener.onOpen(response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            mainHandler.post(() -> {
                if (ws == webSocket && wsStatusListener != null) {
                    wsStatusListener.onMessage(text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            mainHandler.post(() -> {
                if (ws == webSocket && wsStatusListener != null) {
                    wsStatusListener.onMessage(bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            mainHandler.post(() -> {
                if (ws == webSocket && wsStatusListener != null) {
                    wsStatusListener.onClosing(code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            mainHandler.post(() -> {
                if (ws != webSocket) {
                    return;
                }
                setCurrentStatus(DISCONNECTED);
                if (wsStatusListener != null) {
                    wsStatusListener.onClosed(code, reason);
                }
                // An orderly close also counts as a drop and leads to a reconnect unless
                // stopConnect was called.
                tryReconnect();
            });
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            mainHandler.post(() -> {
                if (ws != webSocket) {
                    return;
                }
                setCurrentStatus(DISCONNECTED);
                if (wsStatusListener != null) {
                    wsStatusListener.onFailure(t, response);
                }
                tryReconnect();
            });
        }
    };

    private WebSocketManager(Builder builder) {
        context = builder.context;
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        client = builder.client;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public WebSocket getWebSocket() {
        return webSocket;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    public synchronized boolean isWsConnecting() {
        return currentStatus == CONNECTING || currentStatus == RECONNECT;
    }

    @Override
    public void startConnect() {
        manualClose = false;
        // Removes any reconnect still waiting, so it cannot start a second socket after this one.
        mainHandler.removeCallbacks(reconnectRunnable);
        buildConnect();
    }

    @Override
    public void stopConnect() {
        manualClose = true;
        mainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        setCurrentStatus(DISCONNECTED);
        if (webSocket != null) {
            WebSocket old = webSocket;
            // Frames still arriving on the old socket are dropped by the listener.
            webSocket = null;
            // OkHttp's close returns false when the socket is already closing or closed; cancel
            // then drops it at once.
            if (!old.close(1000, "normal close")) {
                old.cancel();
            }
        }
    }

    private synchronized void buildConnect() {
        // Skipped while a socket is open or being opened. RECONNECT does not block this, so a
        // direct startConnect during the wait connects at once.
        if (isWsConnected() || getCurrentStatus() == CONNECTING) {
            return;
        }
        if (wsUrl == null || wsUrl.isEmpty()) {
            Logger.e("WebSocketManager: no socket address");
            return;
        }
        setCurrentStatus(CONNECTING);
        // The client is made here only when the Builder was given none, and it is then reused for
        // every reconnect.
        if (client == null) {
            client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        Request request = new Request.Builder().url(wsUrl).build();
        // newWebSocket returns at once. The connection is made in the background, and its result
        // arrives in socketListener.
        webSocket = client.newWebSocket(request, socketListener);
    }

    private void tryReconnect() {
        if (!needReconnect || manualClose) {
            return;
        }
        setCurrentStatus(RECONNECT);
        // Trace: reconnectCount 0 gives 5 s, 3 gives 20 s, and 11 or more gives the 60 s cap.
        long delay = Math.min(RECONNECT_INTERVAL * (reconnectCount + 1), RECONNECT_MAX_TIME);
        reconnectCount++;
        // Removing first keeps only one pending reconnect if close and failure both arrive.
        mainHandler.removeCallbacks(reconnectRunnable);
        mainHandler.postDelayed(reconnectRunnable, delay);
    }

    @Override
    public boolean sendMessage(String message) {
        // Returns false when there is no socket or the status is not CONNECTED, and otherwise
        // whatever OkHttp's send returns for queueing the frame.
        return webSocket != null && isWsConnected() && webSocket.send(message);
    }

    @Override
    public boolean sendMessage(ByteString bytes) {
        return webSocket != null && isWsConnected() && webSocket.send(bytes);
    }

    public static final class Builder {
        private final Context context;
        private String wsUrl;
        /**
         * Reconnecting is on unless the Builder turns it off.
         */
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WebSocketManager build() {
            return new WebSocketManager(this);
        }
    }
}
