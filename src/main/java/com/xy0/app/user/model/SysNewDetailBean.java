/*
 * Holds one inbox message under data as three strings read through getters: title, create_time and
 * content.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/receiveBox op msgInfo: one inbox message.
 */
public class SysNewDetailBean extends BaseBean {
    /**
     * Stays null until set, so a reader must check it before calling getData().getTitle() or any
     * other getter.
     */
    private DetailItem data;

    public DetailItem getData() {
        return data;
    }

    public void setData(DetailItem data) {
        this.data = data;
    }

    /**
     * All three fields are plain String, and create_time is not parsed here, so its date text
     * passes through unchanged.
     */
    public static class DetailItem {
        private String title;
        private String create_time;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
