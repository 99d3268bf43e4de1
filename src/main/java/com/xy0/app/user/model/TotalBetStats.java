/*
 * Holds aggregate bet figures, with the commissionable, win and income amounts as strings and a
 * page count and record count as ints. Each field sits behind a plain getter and setter with no
 * checks.
 */
package com.xy0.app.user.model;

/**
 * 历史汇总统计
 */
public class TotalBetStats {
    private String totalCommissionable;
    /**
     * The win amount is a string here but a double in DailyBetStats, so code moving values between
     * the two must convert.
     */
    private String totalWinAmount;
    private String totalIncome;
    /**
     * Both ints are declared on one line and default to 0 until a setter runs.
     */
    private int totalPage, total_count;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getTotalCommissionable() {
        return totalCommissionable;
    }

    public void setTotalCommissionable(String totalCommissionable) {
        this.totalCommissionable = totalCommissionable;
    }

    public String getTotalWinAmount() {
        return totalWinAmount;
    }

    public void setTotalWinAmount(String totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
