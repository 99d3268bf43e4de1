package com.app.chat.bean;

/**
 * Socket frame "init": the client id the server gives this connection, sent back with the room login.
 */
public class ChatRoomInitBean extends BaseResponseEntity {
    private String client_id;

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }
}
