/*
 * Receives the list of room number items once the room list loads successfully.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatRoomNoListBean.RoomNoListData.RoomNoItem;

import java.util.List;

public interface ChatRoomNoListView extends LoadingView {

    void getChatRoomNoListSuccess(List<RoomNoItem> list);
}
