/*
 * Supplies a from_user_id and receives that user's ChatUserInfo once it loads.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatInfoBean.ChatUserInfo;

/**
 * 聊天件个人信息 view
 */

public interface ChatUserInfoView extends LoadingView {

    String getFrom_user_id();

    void getUserBeanSuccess(ChatUserInfo bean);
}
