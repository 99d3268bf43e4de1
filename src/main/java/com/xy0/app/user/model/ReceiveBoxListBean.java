/*
 * Holds the reply's message list directly, with no page counters of its own. Each ReceiveBoxItem
 * pairs two int ids with a read flag, a title and a creation time string.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/receiveBox: one page of inbox messages; has_read is 1 once read.
 */
public class ReceiveBoxListBean extends BaseBean {
    private List<ReceiveBoxItem> data;

    public List<ReceiveBoxItem> getData() {
        return data;
    }

    public void setData(List<ReceiveBoxItem> data) {
        this.data = data;
    }

    public static class ReceiveBoxItem {
        /**
         * msg_id and mt_id are separate ints, and no link between them is checked here.
         */
        private int msg_id;
        private int mt_id;
        /**
         * An int, not a boolean, that defaults to 0 when unset; the setter accepts any value.
         */
        private int has_read;
        private String title;
        /**
         * Kept as received and not parsed into a date.
         */
        private String create_time;

        public int getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }

        public int getMt_id() {
            return mt_id;
        }

        public void setMt_id(int mt_id) {
            this.mt_id = mt_id;
        }

        public int getHas_read() {
            return has_read;
        }

        public void setHas_read(int has_read) {
            this.has_read = has_read;
        }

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
    }
}
