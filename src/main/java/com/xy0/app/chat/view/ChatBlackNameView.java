/*
 * View for blacklisting a user in a room, given a room number and uid.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 聊天件拉黑 view
 */

public interface ChatBlackNameView extends LoadingView {

    String getRoom_no();

    String getUid();

    void onBlackNameSuccess();
}
