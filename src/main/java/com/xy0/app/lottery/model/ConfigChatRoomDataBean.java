/*
 * Holds chat room settings from the server (http and websocket strings, an open flag, a rank and a
 * token) as a Serializable bean with plain accessors. open is a string and rank an int, so callers
 * interpret them. toString renders all five fields.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;

/**
 * 聊天室配置数据
 */
public class ConfigChatRoomDataBean implements Serializable {

    private String http;
    private String open;
    private int rank;
    private String token;
    private String websocket;

    public String getHttp() {
        return http;
    }

    public void setHttp(String http) {
        this.http = http;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWebsocket() {
        return websocket;
    }

    public void setWebsocket(String websocket) {
        this.websocket = websocket;
    }

    /**
     * http, token and websocket are printed in quotes, open and rank bare, and any null field
     * appears as null.
     */
    @Override
    public String toString() {
        return "ConfigChatRoomDataBean{" +
                "dengji=" +
                ", http='" + http + '\'' +
                ", open=" + open +
                ", rank=" + rank +
                ", token='" + token + '\'' +
                ", websocket='" + websocket + '\'' +
                '}';
    }
}
