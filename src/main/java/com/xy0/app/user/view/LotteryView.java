/*
 * LoadingView contract for paged BetOrder items, with refresh, load-more and no-more-data
 * callbacks.
 */
package com.xy0.app.user.view;

import com.xy0.app.lottery.model.BetOrder;

import java.util.List;

import app.ui.loading.LoadingView;

public interface LotteryView extends LoadingView {

    void onRefresh(List<BetOrder> items);

    void onLoadMore(List<BetOrder> items);

    void onNoMoreData();

}
