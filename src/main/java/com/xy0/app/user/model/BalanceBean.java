/*
 * Nests the reply as plain holders. data has one flag and two sub-objects: show_data with the
 * treasure's amount, interest and total interest, and user with the spendable balance. No getter
 * here computes or defaults anything, and each value is returned exactly as it was set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of balance/pay: the balance-treasure amounts (show_data), the user's spendable balance
 * (user) and is_code ("1" hides the bank-card transfer).
 */
public class BalanceBean extends BaseBean {
    /**
     * This is the only field, and the reply's content is reached through getData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Held as a String, so checks must compare text, as in "1".equals(getIs_code()), not a
         * number.
         */
        private String is_code;
        private ShowDataBean show_data;
        private UserBean user;

        public String getIs_code() {
            return is_code;
        }

        public void setIs_code(String is_code) {
            this.is_code = is_code;
        }

        public ShowDataBean getShow_data() {
            return show_data;
        }

        public void setShow_data(ShowDataBean show_data) {
            this.show_data = show_data;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Amounts stay as the text received.
         */
        public static class ShowDataBean {
            private String amount;
            private String interest;
            private String total_interest;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getTotal_interest() {
                return total_interest;
            }

            public void setTotal_interest(String total_interest) {
                this.total_interest = total_interest;
            }
        }

        public static class UserBean {
            /**
             * Spendable balance, kept apart from show_data's amount and held as text like it.
             */
            private String balance;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }
        }
    }
}
