/*
 * Receives the outcomes of chat management: a refreshed user list, leaving the chat, restriction,
 * blocking and banning, where onBan carries a boolean flag.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.UserBean;

import java.util.ArrayList;

public interface ChatManageView extends LoadingView {

    void refreshUserList(ArrayList<UserBean> users);

    void outChatSuccess();

    void onRestrictedSuccess();

    void onBlack();

    void onBan(boolean ban);

    void onCancleBan();
}
