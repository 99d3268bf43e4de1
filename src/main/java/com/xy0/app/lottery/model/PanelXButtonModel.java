/*
 * Serializable button state like PanelButtonModel, but code and prize are final and there is no
 * prize-level map. It adds a second prize string and a second expands string. Because every field
 * is a primitive or a String, default serialization covers the whole object. Once built, the
 * button's code and prize stay fixed, while check, layout, colours and display text stay mutable.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;

public class PanelXButtonModel implements Serializable {
    private boolean singlePrizes;
    private boolean check;
    /**
     * code and prize are final and have no setters, so changing either one means creating a new
     * instance.
     */
    private final String code;
    private final String prize;
    private double from;
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;
    private int methodId;
    private String prompt;//醒目提示

    /**
     * prize2 is independent of prize. Nothing here derives one from the other, and it stays null
     * until setPrize2 is called.
     */
    private String prize2;

    /**
     * Checked and unchecked colour pairs, each 0 until set.
     */
    private int checkBackground;
    private int unCheckBackground;
    private int checkTextColor;
    private int unCheckTextColor;

    private int lotteryType;//彩种类型
    private String expands;//方案中间显示字段
    private String max_money;//最高可赢

    /**
     * expands2 works like expands. Neither is filled from the other, and it stays null until set.
     */
    private String expands2;

    /**
     * The only constructor. Every field other than code and prize starts at its default (false, 0,
     * 0.0 or null).
     */
    public PanelXButtonModel(String code,String prize){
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
     * Only records the selection state. Nothing here changes colours or text in response.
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
