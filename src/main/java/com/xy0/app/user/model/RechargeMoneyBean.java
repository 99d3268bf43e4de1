package com.xy0.app.user.model;

/**
 * One quick-pick amount button of a recharge form; check marks the chosen one.
 */
public class RechargeMoneyBean {
    private String money;
    private boolean check;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
