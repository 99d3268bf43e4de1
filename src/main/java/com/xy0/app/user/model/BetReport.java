/*
 * Holds a today summary and an all-time summary and exposes each one's total amount and total win
 * as strings. Each getter reads the stored summary on every call, so a null summary passed to the
 * constructor makes that getter throw NullPointerException.
 */
package com.xy0.app.user.model;

public class BetReport {
    private BetListBean.TodaySummaryBean todayBean;
    private BetListBean.TotalSummaryBean allBean;

    /**
     * Argument order matters: today's summary first, then the all-time one.
     */
    public BetReport(BetListBean.TodaySummaryBean todayBean, BetListBean.TotalSummaryBean allBean) {
        this.todayBean = todayBean;
        this.allBean = allBean;
    }

    public String getTodayTotalAmount(){
        return todayBean.getTotal_amount();
    }

    public String getTodayTotalWin(){
       return todayBean.getTotal_win();
    }

    public String getAllTotalAmount(){
        return allBean.getTotal_amount();
    }

    public String getAllTotalWin(){
        return allBean.getTotal_win();
    }
}
