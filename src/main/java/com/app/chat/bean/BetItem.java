/*
 * Mutable holder of eight values, each with one plain getter and setter and no checks or
 * conversions. money and default_multiple are kept as Strings exactly as given, and all five
 * String fields stay null until set. pos and pos_count start at 0, and quickMoney starts false.
 */
package com.app.chat.bean;

public class BetItem {
    private String money;
    private String default_multiple;
    private String code;
    private String method_id;
    private int pos;
    private int pos_count;
    private String prompt;
    /**
     * Read back through getQuickMoney rather than an is-prefixed name, so code that looks only for
     * isQuickMoney will not find it.
     */
    private boolean quickMoney;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDefault_multiple() {
        return default_multiple;
    }

    public void setDefault_multiple(String default_multiple) {
        this.default_multiple = default_multiple;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMethod_id() {
        return method_id;
    }

    public void setMethod_id(String method_id) {
        this.method_id = method_id;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos_count() {
        return pos_count;
    }

    public void setPos_count(int pos_count) {
        this.pos_count = pos_count;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setQuickMoney(boolean quickMoney) {
        this.quickMoney = quickMoney;
    }

    public boolean getQuickMoney() {
        return quickMoney;
    }
}
