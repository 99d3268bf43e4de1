/*
 * LoadingView contract for team detail that supplies times, an include-children flag, lottery id,
 * check status and a name. It receives the game type list, refreshed or appended detail data, and
 * empty or end-of-data signals.
 */
package com.xy0.app.user.view;

import com.app.main.model.LotteryItem;
import com.xy0.app.user.model.TeamDetailBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface TeamDetailView extends LoadingView {

    void getGameTypeList(List<LotteryItem> data);

    String getStartTime();

    String getEndTime();

    int getIncludeChilds();

    int getLotteryId();

    int getCheckStatus();

    String getName();

    void onRefresh(TeamDetailBean.TeamDetailData data);

    void onLoadMore(TeamDetailBean.TeamDetailData data);

    void showEmpty();

    void onNoMoreData(TeamDetailBean.TeamDetailData data);

    void onNoMoreData();
}
