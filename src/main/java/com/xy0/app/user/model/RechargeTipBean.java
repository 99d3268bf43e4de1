package com.xy0.app.user.model;

/**
 * Footer row of the online recharge list: the warm-prompt tip above the confirm button.
 */
public class RechargeTipBean {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
