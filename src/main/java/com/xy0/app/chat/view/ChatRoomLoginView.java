/*
 * Supplies a client id and room number for a room login, then reports success.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 房间登录接口
 */
public interface ChatRoomLoginView extends LoadingView {

    String getClient_id();

    String getRoom_no();

    void onChatRoomLoginSuccess();
}
