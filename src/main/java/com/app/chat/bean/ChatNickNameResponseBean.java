package com.app.chat.bean;

/**
 * Socket frame "nickname": the nickname was changed; from_nickname carries the text shown.
 */
public class ChatNickNameResponseBean extends BaseResponseEntity {
    private String from_nickname;

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }
}
