/*
 * Wraps the data object of the chat-user info reply, whose nested ChatUserInfo holds the account's
 * id and username as plain strings.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of chatUser/getInfo: the account behind a chat user.
 */
public class ChatInfoBean extends BaseBean {
    private ChatUserInfo data;

    public ChatUserInfo getData() {
        return data;
    }

    public void setData(ChatUserInfo data) {
        this.data = data;
    }

    /**
     * Both getters return null until the fields are set or filled.
     */
    public static class ChatUserInfo {
        private String user_id;
        private String username;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
