/*
 * Serializable button state matching PanelXButtonModel, with final code and prize and a prize2
 * string, but without expands, expands2 or max_money. Every field is a primitive or a String, so
 * default serialization covers the object. code and prize are fixed at construction, and check,
 * paddings, colours, method id, lottery type and prompt can change later.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;

public class PanelXZM16ButtonModel implements Serializable {
    private boolean singlePrizes;
    private boolean check;
    /**
     * Final with no setters, so a different code or prize needs a new instance.
     */
    private final String code;
    private final String prize;
    private double from;
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;
    private int methodId;
    private String prompt;
    /**
     * prize2 is held separately from prize and stays null until setPrize2 is called.
     */
    private String prize2;
    /**
     * Colour pairs for the checked and unchecked states, all 0 until set.
     */
    private int checkBackground;
    private int unCheckBackground;
    private int checkTextColor;
    private int unCheckTextColor;
    private int lotteryType;
    /**
     * The only constructor. Either argument may be null, and every other field starts at its
     * default.
     */
    public PanelXZM16ButtonModel(String code,String prize){
        this.code = code;
        this.prize = prize;
    }

    public String getCode() {
        return code;
    }

    public String getPrize() {
        return prize;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Stores the flag only. Any visual change based on it is left to the caller.
     */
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

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPaddingHorizontal() {
        return paddingHorizontal;
    }

    public void setPaddingHorizontal(int paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public int getPaddingVertical() {
        return paddingVertical;
    }

    public void setPaddingVertical(int paddingVertical) {
        this.paddingVertical = paddingVertical;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public int getMethodId() {
        return methodId;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getCheckBackground() {
        return checkBackground;
    }

    public int getUnCheckBackground() {
        return unCheckBackground;
    }

    public void setCheckBackground(int checkBackground) {
        this.checkBackground = checkBackground;
    }

    public void setUnCheckBackground(int unCheckBackground) {
        this.unCheckBackground = unCheckBackground;
    }

    public int getCheckTextColor() {
        return checkTextColor;
    }

    public int getUnCheckTextColor() {
        return unCheckTextColor;
    }

    public void setCheckTextColor(int checkTextColor) {
        this.checkTextColor = checkTextColor;
    }

    public void setUnCheckTextColor(int unCheckTextColor) {
        this.unCheckTextColor = unCheckTextColor;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setPrize2(String prize2) {
        this.prize2 = prize2;
    }

    public String getPrize2() {
        return prize2;
    }

}
