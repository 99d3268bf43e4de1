/*
 * Supplies type, recipient id and message id for a message list request, then receives the
 * response or shows its empty state.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatMessageBean.ChatMessageListResponse;

/**
 * 消息列表
 */

public interface ChatMessageListView extends LoadingView {
    void getMessageList(ChatMessageListResponse bean);

    String getType();

    String getToUserId();

    String getMessage_id();

    void showEmpty();
}
