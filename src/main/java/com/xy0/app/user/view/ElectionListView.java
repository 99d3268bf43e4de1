/*
 * Supplies a date range and a game id, and receives a win summary with a paged total, a game list,
 * or empty and no-more-data signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.ElectonBean;

import java.util.List;

public interface ElectionListView extends LoadingView {

    void initTotal(ElectonBean.DataBean.WinSummary today,ElectonBean.DataBean.PagedTotal total);

    void onRefreshGame(List<ElectonBean.DataBean.GameListBean> gameList);

    void showEmpty();

    void onNoMoreData();

    String getStartDate();

    String getEndDate();

    int getGameId();

}
