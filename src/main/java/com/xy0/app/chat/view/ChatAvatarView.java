/*
 * View contract for setting a chat avatar version and reporting success.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 聊天件个人信息-修改头像 view
 */

public interface ChatAvatarView extends LoadingView {

    int getAvatar_version();

    void onSetAvatarVersionSuccess();
}
