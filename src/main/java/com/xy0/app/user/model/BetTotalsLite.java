/*
 * Holds the same six aggregate bet fields as BetTotals, with the same types but declared in a
 * different order, each behind a plain getter and setter with no checks. Amounts are strings, and
 * the two count fields are ints that read 0 until set.
 */
package com.xy0.app.user.model;

public class BetTotalsLite {
    /**
     * Any string amount left unset reads null, not zero, so display or parsing code must allow for
     * that.
     */
    private String totalBetAmount;
    private String totalCommissionable;
    private String totalIncome;
    private String totalWinAmount;
    private int total_count;
    private int totalPage;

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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


}
