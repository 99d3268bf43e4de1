/*
 * Holds one panel button whose code and prize are fixed at construction. Its check flag,
 * single-prize flag, from value, method id, prompt and lottery type are set afterwards. It also
 * stores display values (background, text color, three paddings and text gravity) as plain ints.
 * FieldDefBean keeps lists of these under PKPanelButton.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;

public class PKPanelButtonModel implements Serializable {
    /**
     * code is a single string here, unlike the List<String> code of KSXPanelButtonModel.
     */
    private final String code;
    private final String prize;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;
    private boolean singlePrizes;
    private double from;
    /**
     * All display ints default to 0 until set, and nothing here interprets them.
     */
    private int background;
    private int textColor;
    /**
     * padding sits beside paddingHorizontal and paddingVertical with no link, so setting one
     * changes neither of the others.
     */
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;
    private int textGravity;
    /**
     * methodId and lotteryType default to 0 until their setters run.
     */
    private int methodId;
    private String prompt;
    private int lotteryType;

    public PKPanelButtonModel(String code, String prize) {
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

    public void setBackground(int background) {
        this.background = background;
    }

    public int getBackground() {
        return background;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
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

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public int getTextGravity() {
        return textGravity;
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

}
