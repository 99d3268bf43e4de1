/*
 * LoadingView contract for paged ReceiveBoxItem entries, with empty and no-more-data states and a
 * delete callback that carries a list position.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.ReceiveBoxListBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface ReceiveBoxView extends LoadingView {

    void onRefresh(List<ReceiveBoxListBean.ReceiveBoxItem> items);

    void onLoadMore(List<ReceiveBoxListBean.ReceiveBoxItem> items);

    void showEmpty();

    void onNoMoreData();


    void onDeleteSuccess(int position);

}
