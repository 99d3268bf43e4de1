/*
 * Serializable state for one selectable button on a bet panel. It holds a code and a prize given
 * at construction, a check flag toggled later, paddings, a pair of colours for each check state,
 * and method id, lottery type, display text, maximum win and a prize-level map. Every field except
 * prizeLevel is a primitive or a String, so default serialization succeeds only if the map passed
 * to setPrizeLevel is itself serializable.
 */
package com.xy0.app.lottery.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 投注单按钮
 */
public class PanelButtonModel implements Serializable {
    /**
     * singlePrizes and check are separate flags, and nothing here changes one when the other is
     * set.
     */
    private boolean singlePrizes;
    private boolean check;
    private String code;
    private String prize;
    /**
     * No range is enforced on from, and it stays 0.0 until setFrom is called.
     */
    private double from;
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;

    private int methodId;//玩法id
    private String prompt;//醒目提示

    private int lotteryType;//彩种类型
    private String expands;//方案中间显示字段
    /**
     * The maximum win is kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String max_money;//最高可赢

    //奖级map
    private Map<String,String> prizeLevel;

    /**
     * Colours come in pairs for the checked and unchecked states, and each is 0 until set.
     */
    private int checkBackground;
    private int unCheckBackground;
    private int checkTextColor;
    private int unCheckTextColor;

    /**
     * Only code and prize are set here, and either may be null. Unlike the PanelX variants, both
     * can later be replaced through setters.
     */
    public PanelButtonModel(String code,String prize){
        this.code = code;
        this.prize = prize;
    }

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

    /**
     * Only stores the flag. Nothing here swaps colours or backgrounds in response.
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

    /**
     * Keeps the caller's map reference without copying it, so later changes to that map show
     * through getPrizeLevel.
     */
    public void setPrizeLevel(Map<String, String> prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public Map<String, String> getPrizeLevel() {
        return prizeLevel;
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
