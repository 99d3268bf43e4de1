/*
 * Holds one page of bead-road entries as five parallel lists: index i in each gives the code, its
 * text colour, its ball colour, and the row and column of one cell. LuzhuChart reads these lists
 * directly through the getters, so they must stay the same length.
 */
package com.xy0.app.widget.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * 所需数据: 开奖号码列表及其颜色、位置
 */
public class LuzhuChartData implements IChartData {
    private String issue;
    private ArrayList<String> codes = new ArrayList<>();//开奖号码
    private ArrayList<Integer> codeColors = new ArrayList<>();//号码颜色
    private ArrayList<Integer> ballColors = new ArrayList<>();//球颜色
    private ArrayList<Integer> rowIndexes = new ArrayList<>();//行索引
    private ArrayList<Integer> colIndexes = new ArrayList<>();//列索引

    public LuzhuChartData() {
        super();
    }

    /**
     * Fills all five lists in step from each ball, which keeps them aligned by index.
     */
    public LuzhuChartData(List<LotteryBall> list) {
        this();
        for (LotteryBall ball : list) {
            codes.add(ball.getCode());
            codeColors.add(ball.getCodeColor());
            ballColors.add(ball.getBallColor());
            rowIndexes.add(ball.getRowIndex());
            colIndexes.add(ball.getColIndex());
        }
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    /**
     * This setter and the other code and colour setters append rather than replace, so repeated
     * calls add up.
     */
    public void setCodes(List<String> codes) {
        this.codes.addAll(codes);
    }

    public void setCodes(String code) {
        this.codes.add(code);
    }

    public void setCodeColors(List<Integer> codeColors) {
        this.codeColors.addAll(codeColors);
    }

    public void setColors(int color) {
        this.codeColors.add(color);
    }

    public void setBallColors(List<Integer> ballColors) {
        this.ballColors.addAll(ballColors);
    }

    public void setBallColors(int bgColor) {
        this.ballColors.add(bgColor);
    }

    /**
     * Unlike the code and colour setters, this one and setColIndexes keep the caller's list object
     * itself, so later changes to that list show up here.
     */
    public void setRowIndexes(ArrayList<Integer> rowIndexes) {
        this.rowIndexes = rowIndexes;
    }

    public void setColIndexes(ArrayList<Integer> colIndexes) {
        this.colIndexes = colIndexes;
    }

    public ArrayList<String> getCodes() {
        return codes;
    }

    public ArrayList<Integer> getCodeColors() {
        return codeColors;
    }

    public ArrayList<Integer> getBallColors() {
        return ballColors;
    }

    public ArrayList<Integer> getRowIndexes() {
        return rowIndexes;
    }

    /**
     * LuzhuChart takes the last element of this list as the highest column when it sizes the grid.
     */
    public ArrayList<Integer> getColIndexes() {
        return colIndexes;
    }
}
