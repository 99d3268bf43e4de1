/*
 * Reports the totals object's commissionable amount as the bet amount and its total income as the
 * profit, both strings read on each call.
 */
package com.xy0.app.user.model;

/**
 * 投注统计汇总
 */
public class BetStatsSummary {
    TotalBetStats totalBean;

    public BetStatsSummary(DailyBetStats todayBean, TotalBetStats totalBean) {
        this.totalBean = totalBean;
    }

    public String getBetAmount() {
        return totalBean.getTotalCommissionable();
    }

    public String getProfit() {
        return totalBean.getTotalIncome();
    }
}
