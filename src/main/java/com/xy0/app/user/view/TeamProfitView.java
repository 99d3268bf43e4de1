/*
 * BaseListView contract that supplies a date range and receives profit items plus a separate total
 * summary.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamProfitBean;

import java.util.List;

public interface TeamProfitView extends BaseListView {

    String getStartDate();

    String getEndDate();

    void renderTotal(TeamProfitBean.ProfitTotal total);

    void onRefresh(List<TeamProfitBean.ProfitItem> items);

    void onLoadMore(List<TeamProfitBean.ProfitItem> items);
}
