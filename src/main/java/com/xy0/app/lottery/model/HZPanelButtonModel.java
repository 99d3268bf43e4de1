/*
 * Mutable Serializable model for one selectable panel button. It carries the code and prize
 * strings, a check state, padding and colour values, the method and lottery type ids, and prompt
 * or limit strings. Setters store values with no checks, and every field except textColor starts
 * at Java's default.
 */
package com.xy0.app.lottery.model;

import com.velrifen.vbenf.R;

import java.io.Serializable;

public class HZPanelButtonModel implements Serializable {
    /**
     * All three are strings; prize and prize2 are kept apart and are not parsed here.
     */
    private String code, prize, prize2;
    /**
     * Both flags start false, so a new button is unchecked.
     */
    private boolean check, singlePrizes;
    /**
     * A double that defaults to 0.0.
     */
    private double from;

    public String getCode() {
        return code;
    }

    public String getPrize() {
        return prize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPrize(String prize) {
        this.prize = prize;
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


    /**
     * Plain int values; the model only stores them.
     */
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;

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


    private int methodId;

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public int getMethodId() {
        return methodId;
    }

    /**
     * One declaration for four strings that have separate accessors; all start null.
     */
    private String prompt, expands, max_money, expands2;

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }


    /**
     * Four separate ints for checked and unchecked states that start at 0, so a reader must set
     * them before using them.
     */
    private int checkBackground, unCheckBackground, checkTextColor, unCheckTextColor;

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

    private int lotteryType;

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getLotteryType() {
        return lotteryType;
    }


    /**
     * Starts as a colour resource id rather than a colour value, so consumers resolve it through
     * resources.
     */
    private int textColor = R.color.text_303030;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setPrize2(String prize2) {
        this.prize2 = prize2;
    }

    public String getPrize2() {
        return prize2;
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

    public String getExpands2() {
        return expands2;
    }

    public void setExpands2(String expands2) {
        this.expands2 = expands2;
    }
}
