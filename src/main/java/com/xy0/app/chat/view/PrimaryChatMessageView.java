/*
 * Supplies message id, from type, type and whisper id for a message query, then receives
 * MessageListData to refresh.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.PrimaryChatMessageBean.MessageListData;

public interface PrimaryChatMessageView extends LoadingView {

    int getMessageId();

    int getFromType();

    String getType();

    String getWhisperId();

    void refreshPrimaryChatMessage(MessageListData data);
}
