/*
 * Primary chat list view that supplies a message id, keywords and an unread filter for a query. It
 * receives result data separately for refresh and load-more, and exposes its adapter, empty view
 * and list view.
 */
package com.xy0.app.chat.view;

import android.view.View;

import app.ui.loading.LoadingView;

import com.xy0.app.chat.adapter.ChatRoomPrimaryChatListAdapter;
import com.app.chat.bean.PrimaryChatListBean;

public interface PrimaryChatListView extends LoadingView {

    int getMessageId();

    String getKeyWords();

    int getFilterUnread();

    void refreshPrimaryChatList(PrimaryChatListBean data);

    void loadMorePrimaryChatList(PrimaryChatListBean data);

    ChatRoomPrimaryChatListAdapter getAdapter();

    View getListEmpty();

    View getChatList();
}
