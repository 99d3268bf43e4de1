/*
 * Data holder for the message list with one user. Its data carries whisper_id and the list of
 * HistoryBean messages, which stay at their defaults (0 and null) until set.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of chatWhisper/messageList: the private messages with one user.
 */
public class PrimaryChatMessageBean extends BaseBean {
    private MessageListData data;

    public MessageListData getData() {
        return data;
    }

    public void setData(MessageListData data) {
        this.data = data;
    }

    public static class MessageListData {
        /**
         * A plain int, so it reads 0 when the value was never set.
         */
        private int whisper_id;
        private List<HistoryBean> list;

        public int getWhisper_id() {
            return whisper_id;
        }

        public void setWhisper_id(int whisper_id) {
            this.whisper_id = whisper_id;
        }

        public List<HistoryBean> getList() {
            return list;
        }

        public void setList(List<HistoryBean> list) {
            this.list = list;
        }
    }
}
