/*
 * Chat input box view that hides the soft keyboard, records a from_user_id and returns the
 * ChatRoomViews bean.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatRoomViews;

/**
 * 聊天件-输入框
 */
public interface ChatRoomInputView extends LoadingView {

    void hidePSoftKeyboard();

    void setFrom_user_id(String fromUserId);

    ChatRoomViews getChatRoomViewBean();
}
