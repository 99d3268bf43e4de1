/*
 * LoadingView contract for game order stats filtered by date range and game id. It receives
 * current and total stats separately and a game list through onRefresh only, with no load-more
 * callback.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.OrderBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface OrderView extends LoadingView {

    String getStartDate();

    String getEndDate();

    int getGameId();

    void initTotal(OrderBean.DataBean.CurrentStats currentStats, OrderBean.DataBean.TotalStats totalStats);

    void onRefresh(List<OrderBean.DataBean.GameListBean> items);

    void showEmpty();

    void onNoMoreData();
}
