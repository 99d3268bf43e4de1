/*
 * BaseListView contract that supplies an int state and a date range, and receives recharge rows
 * and an AllCount total.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamRechargeBean;

import java.util.List;

public interface TeamRechargeDetailView extends BaseListView {

    int getStates();

    String getStartDate();

    String getEndDate();

    void renderTotal(TeamRechargeBean.Data.AllCount data);

    void onRefresh(List<TeamRechargeBean.Data.ShowData> data);

    void onLoadMore(List<TeamRechargeBean.Data.ShowData> data);
}
