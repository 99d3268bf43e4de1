/*
 * Wraps the message-list reply as data, whose nested list holds HistoryBean entries, the same type
 * the socket pushes.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of chatWhisper/messageList as read by ChatMessagePresenter.
 */
public class ChatMessageBean extends BaseBean {
    private ChatMessageListResponse data;

    public ChatMessageListResponse getData() {
        return data;
    }

    public void setData(ChatMessageListResponse data) {
        this.data = data;
    }

    public static class ChatMessageListResponse {
        /**
         * Stays null until set; nothing here turns a missing list into an empty one.
         */
        private List<HistoryBean> list;

        public List<HistoryBean> getList() {
            return list;
        }

        public void setList(List<HistoryBean> list) {
            this.list = list;
        }
    }
}
