/*
 * Holds the data for one selectable panel button: its code, one or two prize strings, a check
 * flag, layout paddings, per-state background and text color values, and an optional prize-level
 * map and code list. The constructor sets only code and prize, so every other field keeps the Java
 * default (false, 0, 0.0 or null) until its setter runs. All accessors read or write the fields
 * directly, with no checks or conversions.
 */
package com.xy0.app.lottery.holder;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Serialization works only if the Map and List stored in prizeLevel and SXCode are serializable
 * implementations; otherwise writing the object throws NotSerializableException.
 */
public class PanelXSXButtonModel implements Serializable {
    private String code;
    private String prize;
    /**
     * prize2 stays null unless it is set after construction.
     */
    private String prize2;
    /**
     * check starts false, so a newly built button is unselected.
     */
    private boolean check;
    private boolean singlePrizes;
    private double from;
    private int padding;
    private int paddingHorizontal;
    private int paddingVertical;
    private int methodId;
    private String prompt;
    /**
     * These four are plain ints that default to 0, so a button whose state values were never set
     * holds 0 for each.
     */
    private int checkBackground;
    private int unCheckBackground;
    private int checkTextColor;
    private int unCheckTextColor;
    private int lotteryType;
    private Map<String, String> prizeLevel;
    private List<String> SXCode;

    public PanelXSXButtonModel(String code, String prize) {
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

    /**
     * Stores the given map reference itself, so later changes made by the caller show up here and
     * the reverse is also true.
     */
    public void setPrizeLevel(Map<String, String> prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public Map<String, String> getPrizeLevel() {
        return prizeLevel;
    }

    /**
     * Keeps the caller's list reference, so getSXCode returns that same list and not a copy.
     */
    public void setSXCode(List<String> SXCode) {
        this.SXCode = SXCode;
    }

    public List<String> getSXCode() {
        return SXCode;
    }
}
