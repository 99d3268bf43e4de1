/*
 * Contract for a chat room connection over an OkHttp WebSocket: start and stop it, send text or
 * binary frames, and read or set an integer status.
 */
package com.xy0.app.chat.service;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * 聊天室连接接口
 */

public interface ChatConnection {

    void startConnect();
    void stopConnect();

    boolean sendMessage(String message);

    boolean sendMessage(ByteString bytes);

    WebSocket getWebSocket();
    int getCurrentStatus();
    void setCurrentStatus(int currentStatus);
    boolean isWsConnected();
}
