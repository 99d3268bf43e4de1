package com.app.chat.bean;

/**
 * Socket frame "ban": this user was banned ("0" lifts the ban, any other value is the ban time).
 */
public class ChatBanResponseBean extends BaseResponseEntity {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
