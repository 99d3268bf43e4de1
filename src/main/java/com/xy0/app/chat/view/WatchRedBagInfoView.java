/*
 * Given a red envelope id, receives the detail response plus item lists for refresh and load-more,
 * and is told when no more items remain.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.WatchRedBagInfoBean.WatchRedBagInfoResponse;
import com.app.chat.bean.WatchRedBagInfoBean.WatchRedBagInfoResponse.WatchRedBagItem;

import java.util.List;

public interface WatchRedBagInfoView extends LoadingView {

    String getRed_envelope_id();

    void getWatchRedBagInfoSuccess(WatchRedBagInfoResponse data);

    void refreshData(List<WatchRedBagItem> list);

    void loadMore(List<WatchRedBagItem> list);

    void showNoMore();
}
