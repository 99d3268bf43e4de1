/*
 * Paged grant history list that receives item lists separately for refresh and load-more, the
 * whole response via getDataInfo, and signals for empty and no-more-data.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.GrantHistoryBean.GrantHistoryResponse;
import com.app.chat.bean.GrantHistoryBean.GrantHistoryResponse.GrantHistoryItem;

import java.util.List;

public interface GrantHistoryView extends LoadingView {

    void onSendRefresh(List<GrantHistoryItem> list);

    void onSendLoadMore(List<GrantHistoryItem> list);

    void showEmpty();

    void onNoMoreData();

    void getDataInfo(GrantHistoryResponse data);
}
