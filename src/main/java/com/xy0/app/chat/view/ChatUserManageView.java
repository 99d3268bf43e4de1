/*
 * User management view that triggers forbid and blacklist requests, hides the keyboard, sets
 * from_user_id and returns ChatRoomViews.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatRoomViews;

/**
 * 聊天件-用户管理view
 */
public interface ChatUserManageView extends LoadingView {

    void requestUserForbidden();

    void requestPullBlack();

    void hidePSoftKeyboard();

    void setFrom_user_id(String fromUserId);

    ChatRoomViews getChatRoomViewBean();
}
