/*
 * Holds one bet's selection: an issue string plus four lists of codes, colour ints, ball colour
 * ints and zodiac strings. Every list setter appends instead of replacing, so a caller builds a
 * selection by adding items in order, and each getter returns the live list.
 */
package com.xy0.app.lottery.model;

import java.util.ArrayList;
import java.util.List;

public class BetSelection {
    private String issue;//期号
    /**
     * The codes, colors and ballColors lists are independent, and nothing here keeps their sizes
     * or positions matched.
     */
    private ArrayList<String> codes = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();//选号的颜色集合
    private ArrayList<Integer> ballColors = new ArrayList<>();//选号的球颜色集合
    private ArrayList<String> marksixShengXiao = new ArrayList<>();//六合彩存放所有的生肖属性

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    /**
     * Appends every given code, so calling it twice with ["01"] leaves ["01","01"]. A null list
     * throws NullPointerException from addAll.
     */
    public void setCodes(List<String> codes) {
        this.codes.addAll(codes);
    }
    public void setCodes(String code) {
        this.codes.add(code);
    }


    public void setColors(List<Integer> colors) {
        this.colors.addAll(colors);
    }
    public void setColors(int color) {
        this.colors.add(color);
    }


    public void setBallColors(List<Integer> colors) {
        this.ballColors.addAll(colors);
    }
    public void setBallColors(int color) {
        this.ballColors.add(color);
    }

    /**
     * Returns the internal list itself, not a copy, so any change the caller makes alters this
     * selection.
     */
    public ArrayList<String> getCodes() {
        return codes;
    }

    public ArrayList<Integer> getColors() {
        return colors;
    }

    public ArrayList<Integer> getBallColors() {
        return ballColors;
    }

    /**
     * 六合彩存放所有的生肖属性
     */
    public ArrayList<String> getMarksixShengXiao() {
        return marksixShengXiao;
    }

    public void setMarksixShengXiao(List<String> marksixShengXiao) {
        this.marksixShengXiao.addAll(marksixShengXiao);
    }
}
