/*
 * Supplies a start date, an end date and a game id for a paged chess list, and receives current
 * and total stats, game rows, or empty and end-of-data signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.ChessListBean;

import java.util.List;

public interface ChessListView extends LoadingView {


    void initTotal(ChessListBean.DataBean.ChessCurrentStats cur,ChessListBean.DataBean.ChessTotalStats tot);

    void onRefresh(List<ChessListBean.DataBean.GameListBean> gameList);

    void showEmpty();

    void onNoMoreData();

    String getStartDate();

    String getEndDate();

    int getGameId();



}
