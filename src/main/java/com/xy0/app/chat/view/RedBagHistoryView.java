/*
 * Paged list of received red bag records, with separate callbacks for refresh and load-more lists,
 * the full response via getList, and empty or no-more signals.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.RedBagHistoryBean.RedBagHistoryResponse;
import com.app.chat.bean.RedBagHistoryBean.RedBagHistoryResponse.ReceivedRedBagRecord;

import java.util.List;

public interface RedBagHistoryView extends LoadingView {

    void onRefresh(List<ReceivedRedBagRecord> list);

    void onLoadMore(List<ReceivedRedBagRecord> list);

    void showEmpty();

    void onNoMoreData();

    void getList(RedBagHistoryResponse mBean);
}
