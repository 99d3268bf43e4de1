/*
 * View for muting a user: supplies room, uid and time, then receives the result message.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 聊天件查看别人信息-禁言 view
 */

public interface ChatBanView extends LoadingView {

    String getRoom_no();

    String getUid();

    String getTime();

    void onSetBanSuccess(String msg);
}
