/*
 * Wraps the grant-history reply: data holds a count, a total kept as text and one page of items.
 * Each item describes one sent red envelope by type, creation time, amount, expiry and two
 * counters. Amounts are strings, so they keep the server's formatting and must be parsed before
 * any arithmetic.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of chatRedEnvelope/grantHistory: the red envelopes this user sent, one page of them.
 */
public class GrantHistoryBean extends BaseBean {
    private GrantHistoryResponse data;

    public GrantHistoryResponse getData() {
        return data;
    }

    public void setData(GrantHistoryResponse data) {
        this.data = data;
    }

    public static class GrantHistoryResponse {
        /**
         * A separate int from the list, so it need not equal list.size() for the page held here.
         */
        private int count;
        private String total;
        private List<GrantHistoryItem> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<GrantHistoryItem> getList() {
            return list;
        }

        public void setList(List<GrantHistoryItem> list) {
            this.list = list;
        }

        public static class GrantHistoryItem {
            private String type;
            /**
             * Held as a long, unlike the int server_time in HistoryBean; its unit comes from the
             * server and nothing here converts it.
             */
            private long create_time;
            private String total_amount;
            /**
             * Primitive, so it reads 0 until set rather than null.
             */
            private int expire;
            /**
             * count_record and total_number are independent ints; no link between them is kept or
             * checked here.
             */
            private int count_record;
            private int total_number;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public int getExpire() {
                return expire;
            }

            public void setExpire(int expire) {
                this.expire = expire;
            }

            public int getCount_record() {
                return count_record;
            }

            public void setCount_record(int count_record) {
                this.count_record = count_record;
            }

            public int getTotal_number() {
                return total_number;
            }

            public void setTotal_number(int total_number) {
                this.total_number = total_number;
            }
        }
    }
}
