/*
 * Data holder for one page of opened red envelopes. Its data carries the summary figures total,
 * count and luckiest, plus a list of ReceivedRedBagRecord rows, each with amount, nickname,
 * create_time and avatar_version. Getters return the stored values unchanged, and reference fields
 * are null until set.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of chatRedEnvelope/openHistory: the red envelopes this user opened, one page of them.
 */
public class RedBagHistoryBean extends BaseBean {
    private RedBagHistoryResponse data;

    public RedBagHistoryResponse getData() {
        return data;
    }

    public void setData(RedBagHistoryResponse data) {
        this.data = data;
    }

    public static class RedBagHistoryResponse {
        /**
         * total is a String while count and luckiest are ints, so any arithmetic on total needs
         * parsing first.
         */
        private String total;
        private int count;
        private int luckiest;
        /**
         * Holds only the rows of this page. count is a separate field and is not derived from
         * list.size().
         */
        private List<ReceivedRedBagRecord> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getLuckiest() {
            return luckiest;
        }

        public void setLuckiest(int luckiest) {
            this.luckiest = luckiest;
        }

        public List<ReceivedRedBagRecord> getList() {
            return list;
        }

        public void setList(List<ReceivedRedBagRecord> list) {
            this.list = list;
        }

        public static class ReceivedRedBagRecord {
            /**
             * Kept as a String, like total, rather than as a number.
             */
            private String amount;
            private String nickname;
            /**
             * A long, unlike the int last_message_time of PrimaryChatListBean.
             */
            private long create_time;
            private int avatar_version;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getAvatar_version() {
                return avatar_version;
            }

            public void setAvatar_version(int avatar_version) {
                this.avatar_version = avatar_version;
            }
        }
    }
}
