/*
 * Adds one string field, content_id, to the inherited BaseResponseEntity fields, with a plain
 * getter and setter.
 */
package com.app.chat.bean;

public class ChatWithdrawMsgResponseBean extends BaseResponseEntity {
    private String content_id;

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
