/*
 * Mutable holder for one row of a multi-period bet: a periods label, a checked flag, a multiple,
 * current and total money, and a changeMultipleAll flag. Fields other than changeMultipleAll keep
 * Java defaults (null, false, 0) until they are set.
 */
package com.xy0.app.lottery.model;

public class MultipleBet {

    private String periods;

    private boolean check;

    /**
     * Nothing here ties nowMoney or totalMoney to multiple, so callers must keep the three
     * consistent themselves.
     */
    private long multiple;

    private double nowMoney;

    private double totalMoney;

    private boolean changeMultipleAll;

    /**
     * The only constructor, and the only place changeMultipleAll starts as true instead of false.
     */
    public MultipleBet(){
        changeMultipleAll = true;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public long getMultiple() {
        return multiple;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }

    public double getNowMoney() {
        return nowMoney;
    }

    public void setNowMoney(double nowMoney) {
        this.nowMoney = nowMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public boolean isChangeMultipleAll() {
        return changeMultipleAll;
    }

    public void setChangeMultipleAll(boolean changeMultipleAll) {
        this.changeMultipleAll = changeMultipleAll;
    }
}
