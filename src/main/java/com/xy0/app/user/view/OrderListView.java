/*
 * LoadingView contract for a paged order list filtered by start and end date strings. It receives
 * records, a total summary, and empty or end-of-data signals.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.OrderListBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface OrderListView extends LoadingView {

    String getStartDate();

    String getEndDate();

    void onRefresh(List<OrderListBean.OrderRecord> items);

    void onLoadMore(List<OrderListBean.OrderRecord> items);

    void showEmpty();

    void onNoMoreData();

    void onTotal(OrderListBean.OrderTotal total);

}
