/*
 * Callback contract for a view showing RoomNoItem lists, on top of LoadingView: two methods
 * receive refreshed or further-loaded data, either possibly null, and two signal no more data or
 * an empty result.
 */
package com.xy0.app.chat.list;

import com.app.chat.bean.ChatRoomNoListBean;

import java.util.List;

import app.ui.loading.LoadingView;
import org.jetbrains.annotations.Nullable;

public interface ChatRoomNoListView extends LoadingView {

    void onRefresh(@Nullable List<? extends ChatRoomNoListBean.RoomNoListData.RoomNoItem> data);

    void onLoadMore(@Nullable List<? extends ChatRoomNoListBean.RoomNoListData.RoomNoItem> data);

    void onNoMoreData();

    void showEmpty();
}
