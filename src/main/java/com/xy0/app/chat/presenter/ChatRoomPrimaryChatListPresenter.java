/*
 * Fetches the view's list of private chat conversations in three ways: a keyword search, a refresh
 * from the start, and cursor-based loading of more. getChatList and loadMorePrimaryChatList send
 * the same whisperList request with the page limit and unread filter. They differ only in
 * message_id, which is 0 for the first page and the view's message id for the next. Search and
 * refresh results go to refreshPrimaryChatList, while load-more results go to a separate view
 * callback.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.adapter.ChatRoomPrimaryChatListAdapter;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.PrimaryChatListBean;
import com.xy0.app.chat.view.PrimaryChatListView;
import com.xy0.app.chat.widget.TopLayoutManager;

import java.util.Map;

public class ChatRoomPrimaryChatListPresenter extends PagingPresenter<PrimaryChatListView> {

    public ChatRoomPrimaryChatListPresenter(PrimaryChatListView chatRoomPrimaryChatListView) {
        super(chatRoomPrimaryChatListView);
    }

    public static final int ALL_MSG_SHOW = 0;

    public void getChatListQuery() {
        Map<String, Object> param = RequestParams.getCA("chatWhisper", "query");
        // Search always asks for page 1; no later pages of query results are requested here.
        param.put("p", 1);
        param.put("q", getV().getKeyWords());
        doGet(param, new ResponseCallBack<PrimaryChatListBean>() {
            @Override
            public void onSuccess(PrimaryChatListBean primaryChatListBean) {
                getV().refreshPrimaryChatList(primaryChatListBean);
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void getChatList() {
        Map<String, Object> param = RequestParams.getCA("chatWhisper", "whisperList");
        param.put("ps", getLimit());
        param.put("filter_unread", getV().getFilterUnread());
        param.put("message_id", 0);
        doGet(param, new ResponseCallBack<PrimaryChatListBean>() {
            @Override
            public void onSuccess(PrimaryChatListBean primaryChatListBean) {
                getV().refreshPrimaryChatList(primaryChatListBean);
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void loadMorePrimaryChatList() {
        Map<String, Object> param = RequestParams.getCA("chatWhisper", "whisperList");
        param.put("ps", getLimit());
        param.put("filter_unread", getV().getFilterUnread());
        param.put("message_id", getV().getMessageId());
        doGet(param, new ResponseCallBack<PrimaryChatListBean>() {
            @Override
            public void onSuccess(PrimaryChatListBean primaryChatListBean) {
                getV().loadMorePrimaryChatList(primaryChatListBean);
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * The adapter, layout manager and history data are not used; the call only reloads the first
     * page.
     */
    public void upChatRoomPrimaryCharList(ChatRoomPrimaryChatListAdapter adapter, TopLayoutManager layoutManager, HistoryBean data) {
        getChatList();
    }
}
