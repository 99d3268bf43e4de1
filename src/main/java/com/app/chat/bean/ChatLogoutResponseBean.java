package com.app.chat.bean;

/**
 * Socket frame "logout": a user left the room.
 */
public class ChatLogoutResponseBean extends BaseResponseEntity {
    private String from_nickname;

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }
}
