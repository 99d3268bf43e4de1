/*
 * Supplies a date range and an integer type for a bet list, then receives rows by refresh, empty
 * or no-more-data signals, and the today and total summaries.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.BetListBean;

import java.util.List;

public interface BetListView extends LoadingView {


    void showEmpty();

    void onNoMoreData();

    void onRefresh(List<BetListBean.ShowDataBean> showData);

    String getStartDate();

    String getEndDate();

    int getType();

    void initTotal(BetListBean.TodaySummaryBean today,BetListBean.TotalSummaryBean total);

}
