/*
 * LoadingView contract for paged brokerage records, with refresh, load-more, empty and
 * no-more-data callbacks.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BrokerageListBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface BrokerageListView extends LoadingView {

    void onRefresh(List<BrokerageListBean.BrokerageRecord> data);

    void onLoadMore(List<BrokerageListBean.BrokerageRecord> data);

    void showEmpty();

    void onNoMoreData();

}
