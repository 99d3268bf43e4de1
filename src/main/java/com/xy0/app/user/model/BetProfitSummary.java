/*
 * Wraps a paged total object, and both getters read from it on each call: the bet amount is its
 * commissionable total, and the profit is its total income.
 */
package com.xy0.app.user.model;

/**
 * 投注收益汇总
 */
public class BetProfitSummary {
    ElectonBean.DataBean.PagedTotal totalBean;

    public BetProfitSummary(ElectonBean.DataBean.WinSummary todayBean, ElectonBean.DataBean.PagedTotal totalBean) {
        this.totalBean = totalBean;
    }

    public String getBetAmount() {
        return totalBean.getTotalCommissionable();
    }

    public String getProfit() {
        return totalBean.getTotalIncome();
    }
}
