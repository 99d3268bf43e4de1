/*
 * Plain data holder for aggregate bet figures, with one getter and one setter per field and no
 * checks or conversion. Money figures are kept as strings and counts as ints, so arithmetic on the
 * amounts needs parsing first.
 */
package com.xy0.app.user.model;

public class BetTotals {
    /**
     * The string amounts stay null until set, so a caller reading them without a setter call gets
     * null rather than an empty value.
     */
    private String totalBetAmount;
    private String totalCommissionable;
    private String totalIncome;
    /**
     * Both int fields default to 0 until their setters run, so an unset page count and a stored
     * zero read the same.
     */
    private int totalPage;
    private String totalWinAmount;
    private int total_count;

    public String getTotalBetAmount() {
        return totalBetAmount;
    }

    public void setTotalBetAmount(String totalBetAmount) {
        this.totalBetAmount = totalBetAmount;
    }

    public String getTotalCommissionable() {
        return totalCommissionable;
    }

    public void setTotalCommissionable(String totalCommissionable) {
        this.totalCommissionable = totalCommissionable;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalWinAmount() {
        return totalWinAmount;
    }

    public void setTotalWinAmount(String totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
