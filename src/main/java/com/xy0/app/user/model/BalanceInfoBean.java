/*
 * Carries two amounts, allowAmount and balance, inside a nested data object. Both are held as
 * Strings and are never parsed here.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class BalanceInfoBean extends BaseBean {

    private BalanceInfoData data;

    public BalanceInfoData getData() {
        return data;
    }

    public void setData(BalanceInfoData data) {
        this.data = data;
    }

    public static class BalanceInfoData {
        /**
         * Held as text, so any arithmetic needs parsing by the caller, who must also handle null
         * when the value was never set.
         */
        private String allowAmount;
        private String balance;

        public String getAllowAmount() {
            return allowAmount;
        }

        public void setAllowAmount(String allowAmount) {
            this.allowAmount = allowAmount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
