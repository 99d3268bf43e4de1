/*
 * BaseListView contract that supplies an int state and user id, and receives recharge rows and an
 * AllCount total through renderTotal2.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamRechargeDataBean;

import java.util.List;

public interface TeamRechargeDataView extends BaseListView {

    int getStates();

    int getUserId();

    void renderTotal2(TeamRechargeDataBean.Data.AllCount data);

    void onRefresh(List<TeamRechargeDataBean.Data.ShowData> data);

    void onLoadMore(List<TeamRechargeDataBean.Data.ShowData> data);
}
