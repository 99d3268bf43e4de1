/*
 * Supplies a search string and receives register stats, an integer code through onIsCode, and
 * deposit records by refresh or load-more, plus empty and end signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.GeneralizeListBean;

import java.util.List;

public interface GeneralizeListView extends LoadingView {
    String getSearch();

    void onTotal(GeneralizeListBean.RegisterStats data);

    void onIsCode(int code);

    void onRefresh(List<GeneralizeListBean.DepositRecord> data);

    void showEmpty();

    void onNoMoreData();

    void onLoadMore(List<GeneralizeListBean.DepositRecord> data);

}
