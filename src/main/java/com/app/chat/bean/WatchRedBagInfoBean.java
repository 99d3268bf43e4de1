/*
 * Data holder for the details of one red envelope. Its data carries this user's amount, the
 * envelope's share counts and sums, expire_state, and the page count. It also carries record, the
 * page of WatchRedBagItem rows for who opened it. Values come back exactly as set, and nothing
 * here checks that the remaining figures stay within the totals or that total_page matches record.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of chatRedEnvelope/info: one red envelope, what this user got from it and who opened it (one page).
 */
public class WatchRedBagInfoBean extends BaseBean {
    private WatchRedBagInfoResponse data;

    public WatchRedBagInfoResponse getData() {
        return data;
    }

    public void setData(WatchRedBagInfoResponse data) {
        this.data = data;
    }

    public static class WatchRedBagInfoResponse {
        /**
         * This user's share, kept as a String, while the envelope sums below are doubles.
         */
        private String amount;
        private String nickname;
        /**
         * Share counts held as ints. Nothing here derives remaining_number from total_number.
         */
        private int total_number;
        private int remaining_number;
        /**
         * Sums held as doubles, unlike the String amounts of this class and its rows.
         */
        private double total_amount;
        private double residual_amount;
        /**
         * This boolean is read through isExpire_state, because the is prefix is added to the field
         * name as written.
         */
        private boolean expire_state;
        /**
         * Number of pages of records. record itself holds only the one page carried in this reply.
         */
        private int total_page;
        private List<WatchRedBagItem> record;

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

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public int getRemaining_number() {
            return remaining_number;
        }

        public void setRemaining_number(int remaining_number) {
            this.remaining_number = remaining_number;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public double getResidual_amount() {
            return residual_amount;
        }

        public void setResidual_amount(double residual_amount) {
            this.residual_amount = residual_amount;
        }

        public boolean isExpire_state() {
            return expire_state;
        }

        public void setExpire_state(boolean expire_state) {
            this.expire_state = expire_state;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<WatchRedBagItem> getRecord() {
            return record;
        }

        public void setRecord(List<WatchRedBagItem> record) {
            this.record = record;
        }

        /**
         * One opener of the envelope. Here luckiest is a boolean flag on each row, while
         * RedBagHistoryBean keeps luckiest as an int on its summary.
         */
        public static class WatchRedBagItem {
            private String amount;
            private String nickname;
            /**
             * A long, like create_time in the rows of RedBagHistoryBean.
             */
            private long create_time;
            private int avatar_version;
            private boolean luckiest;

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

            public boolean isLuckiest() {
                return luckiest;
            }

            public void setLuckiest(boolean luckiest) {
                this.luckiest = luckiest;
            }
        }
    }
}
