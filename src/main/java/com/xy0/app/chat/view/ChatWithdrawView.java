/*
 * Supplies a content id and room number for withdrawing a message, then reports success.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 聊天件-撤回消息 view
 */

public interface ChatWithdrawView extends LoadingView {

    String getContent_id();

    String getRoom_no();

    void onWithdrawMsgSuccess();
}
