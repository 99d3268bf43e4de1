/*
 * Carries the fields of a single bet as a plain mutable bean. Each setter stores its argument
 * unchanged and each getter returns it, with no checks or derived values. Any consistency between
 * count, multiple, model and rebate is left to the code that fills the object.
 */
package com.xy0.app.lottery.model;

public class BetOrder {
    /**
     * Held as text in whatever form the caller builds; it is not parsed here.
     */
    private String betCode;
    private double rebate;
    private double model;
    /**
     * A long, while count is an int, so the two have different ranges; neither is checked for zero
     * or negative values.
     */
    private long multiple;
    /**
     * The method id is text, while the lottery id is an int, so the two identifiers cannot be
     * compared directly.
     */
    private String methodId;
    private String methodName;
    private int count;
    private int lotteryId;
    private String playName;
    //期号
    private String issue;

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBetCode() {
        return betCode;
    }

    public void setBetCode(String betCode) {
        this.betCode = betCode;
    }

    public double getModel() {
        return model;
    }

    public void setModel(double model) {
        this.model = model;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getPlayName() {
        return playName;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }

    public long getMultiple() {
        return multiple;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public double getRebate() {
        return rebate;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssue() {
        return issue;
    }
}
