/*
 * Mutable holder for nine values with plain getters and setters and no validation. issue, token,
 * multiple, codes, lotteryId and op are Strings that stay null until set. curRebate and modes are
 * doubles and xgame is an int, so an unset numeric value reads as 0.0 or 0 rather than as missing.
 */
package com.app.chat.bean;

public class LotteryBetRequest {
    private String issue;
    private double curRebate;
    private double modes;
    private String token;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public double getCurRebate() {
        return curRebate;
    }

    public void setCurRebate(double curRebate) {
        this.curRebate = curRebate;
    }

    public double getModes() {
        return modes;
    }

    public void setModes(double modes) {
        this.modes = modes;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public int getXgame() {
        return xgame;
    }

    public void setXgame(int xgame) {
        this.xgame = xgame;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    /**
     * multiple is held as a String even though modes and curRebate are doubles, so no numeric
     * conversion of it happens in this class.
     */
    private String multiple;
    private String codes;
    private int xgame;
    private String lotteryId;
    private String op;
}
