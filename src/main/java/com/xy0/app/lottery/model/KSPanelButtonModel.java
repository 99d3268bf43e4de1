/*
 * Model for a selectable panel button whose code is a list of strings. The code list and the prize
 * are fixed at construction, and the check state, prizes flag, method and lottery type ids, prompt
 * and limit strings stay mutable. It is Serializable, so the list passed in must be serializable
 * too.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;
import java.util.List;

public class KSPanelButtonModel implements Serializable {
    /**
     * Final only fixes the reference; the list itself can still change.
     */
    private final List<String> code;
    private final String prize;
    /**
     * Both flags start false.
     */
    private boolean check, singlePrizes;
    private double from;

    /**
     * Keeps the given list reference, so later changes by the caller show through getCode.
     */
    public KSPanelButtonModel(List<String> code, String prize) {
        this.code = code;
        this.prize = prize;
    }

    public List<String> getCode() {
        // Returns the same list the constructor received.
        return code;
    }

    public String getPrize() {
        return prize;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public void setSinglePrizes(boolean singlePrizes) {
        this.singlePrizes = singlePrizes;
    }

    public boolean isSinglePrizes() {
        return singlePrizes;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getFrom() {
        return from;
    }

    private int methodId;

    public int getMethodId() {
        return methodId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }


    /**
     * Start null until their setters run.
     */
    private String prompt, expands, max_money;

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    private int lotteryType;

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getExpands() {
        return expands;
    }

    public void setExpands(String expands) {
        this.expands = expands;
    }

    public String getMax_money() {
        return max_money;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }
}
