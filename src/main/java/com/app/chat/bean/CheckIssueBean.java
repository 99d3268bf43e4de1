/*
 * Wraps a data object holding two int time values, end_sale_time and server_time, on top of
 * BaseBean.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

public class CheckIssueBean extends BaseBean {
    private IssueTimeData data;

    public IssueTimeData getData() {
        return data;
    }

    public void setData(IssueTimeData data) {
        this.data = data;
    }

    public static class IssueTimeData {
        /**
         * Both values are plain ints with no conversion here, so any comparison or difference
         * between them is left to the caller.
         */
        private int end_sale_time;
        private int server_time;

        public int getEnd_sale_time() {
            return end_sale_time;
        }

        public void setEnd_sale_time(int end_sale_time) {
            this.end_sale_time = end_sale_time;
        }

        public int getServer_time() {
            return server_time;
        }

        public void setServer_time(int server_time) {
            this.server_time = server_time;
        }
    }
}
