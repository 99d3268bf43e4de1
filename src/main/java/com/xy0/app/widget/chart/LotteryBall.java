/*
 * One grid cell of a chart: a code string, an ARGB text colour and ball colour, and a row and
 * column. LuzhuAlgorithm sets all five through the full constructor. The other constructors leave
 * the colours at 0, and the no-argument one also leaves the code null and the indices 0.
 */
package com.xy0.app.widget.chart;

public class LotteryBall {

    private String code;
    private int codeColor;
    private int ballColor;
    /**
     * Zero-based grid position. LuzhuAlgorithm takes the row from Point.y and the column from
     * Point.x.
     */
    private int rowIndex, colIndex;

    public LotteryBall(String code, int codeColor, int ballColor, int rowIndex, int colIndex) {
        this.code = code;
        this.codeColor = codeColor;
        this.ballColor = ballColor;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public LotteryBall(String code, int rowIndex, int colIndex) {
        this.code = code;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public LotteryBall() {
        super();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeColor(int codeColor) {
        this.codeColor = codeColor;
    }

    public void setBallColor(int ballColor) {
        this.ballColor = ballColor;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public String getCode() {
        return code;
    }

    public int getCodeColor() {
        return codeColor;
    }

    public int getBallColor() {
        return ballColor;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getColIndex() {
        return colIndex;
    }
}
