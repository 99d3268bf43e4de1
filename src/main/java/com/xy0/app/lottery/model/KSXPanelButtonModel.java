/*
 * Holds the data for one panel button. The code list and prize are fixed when it is built. A
 * mutable check flag and per-method settings (single-prize flag, from value, method id, prompt,
 * lottery type, maximum money and expands) are filled in through setters afterwards.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;
import java.util.List;

public class KSXPanelButtonModel implements Serializable {
    /**
     * The reference is stored as passed in, so later changes to the caller's list show through
     * getCode.
     */
    private final List<String> code;
    private final String prize;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;
    private boolean singlePrizes;
    private double from;
    private int methodId;
    private String prompt;
    private int lotteryType;
    
    private String max_money;
    /**
     * A plain string here, while MethodBean keeps expands as a map.
     */
    private String expands;


    public KSXPanelButtonModel(List<String> code, String prize) {
        this.code = code;
        this.prize = prize;
    }

    public List<String> getCode() {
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

    public int getMethodId() {
        return methodId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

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
