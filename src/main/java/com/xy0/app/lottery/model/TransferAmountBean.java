/*
 * Holds the balance reply as data: system_status as an int and money as a String, so the amount
 * reaches the reader as text and must be parsed before any arithmetic.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of partyGame/gameBalance. A nonzero system_status means the game is closed.
 */
public class TransferAmountBean extends BaseBean {
    private BalanceInfo data;

    public BalanceInfo getData() {
        return data;
    }

    public void setData(BalanceInfo data) {
        this.data = data;
    }

    public static class BalanceInfo {
        /**
         * An absent system_status stays 0 and so reads as open.
         */
        private int system_status;
        private String money;

        public int getSystem_status() {
            return system_status;
        }

        public void setSystem_status(int system_status) {
            this.system_status = system_status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
