/*
 * View that supplies a new nickname and is told when setting it succeeds.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 聊天件个人信息-修改昵称 view
 */

public interface ChatNickNameView extends LoadingView{

    String getNickname();

    void onSetNickNameSuccess();
}
