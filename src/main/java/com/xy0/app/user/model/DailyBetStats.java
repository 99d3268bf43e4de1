/*
 * Holds one set of bet figures, with each field behind a plain getter and setter. The
 * commissionable amount and income are strings, the win amount is a double, and the record count
 * is an int.
 */
package com.xy0.app.user.model;

public class DailyBetStats {
    private String totalCommissionable;
    /**
     * Unlike the string amounts beside it, this is a double, so it reads 0.0 when unset and
     * carries binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalWinAmount;
    private String totalIncome;
    private int count;

    public String getTotalCommissionable() {
        return totalCommissionable;
    }

    public void setTotalCommissionable(String totalCommissionable) {
        this.totalCommissionable = totalCommissionable;
    }

    public double getTotalWinAmount() {
        return totalWinAmount;
    }

    public void setTotalWinAmount(double totalWinAmount) {
        this.totalWinAmount = totalWinAmount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
