/*
 * Data holder whose data carries a single unread count. getData returns null, and getUnread
 * returns 0, until the matching setters run.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of chatWhisper/markRead: the unread private messages left.
 */
public class UnreadBean extends BaseBean {
    private UnreadData data;

    public UnreadData getData() {
        return data;
    }

    public void setData(UnreadData data) {
        this.data = data;
    }

    public static class UnreadData {
        private int unread;

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }
    }
}
