/*
 * BaseListView contract that supplies a date range and receives profit-change items on refresh or
 * load-more.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamProfitChangeBean;

import java.util.List;

public interface TeamProfitChangeView extends BaseListView {

    String getStartDate();

    String getEndDate();

    void onRefresh(List<TeamProfitChangeBean.ProfitChangeItem> items);

    void onLoadMore(List<TeamProfitChangeBean.ProfitChangeItem> items);
}
