/*
 * LoadingView base, extended by several team list views, that adds empty and no-more-data states.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface BaseListView extends LoadingView {

    void showEmpty();

    /**
     * 列表没有数据加载
     */
    void onNoMoreData();

}
