/*
 * Loads one page of up to 20 private messages exchanged with the view's target user, going upward
 * from the view's message id, and hands the page to the view. The view supplies both the target
 * user and the cursor message id. It then receives data, an empty signal or an error.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.ChatMessageBean;
import com.xy0.app.chat.view.ChatMessageListView;

import java.util.Map;

/**
 * 聊天界面
 */

public class ChatMessagePresenter extends PagingPresenter<ChatMessageListView> {

    public ChatMessagePresenter(ChatMessageListView chatMessageView) {
        super(chatMessageView);
    }

    public void getMessageList() {
        Map<String, Object> param = RequestParams.getCA("chatWhisper", "messageList");
        param.put("to_user_id", getV().getToUserId());
        param.put("ps", 20);
        param.put("upward", "upward");
        param.put("message_id", getV().getMessage_id());
        doGet(param, new ResponseCallBack<ChatMessageBean>() {
            @Override
            public void onSuccess(ChatMessageBean chatMessageList) {
                // showEmpty is also sent after a successful page with fewer than 20 entries, which
                // the view can take as no older messages remaining. The 20 matches the ps value
                // sent.
                if (chatMessageList == null || chatMessageList.getData() == null) {
                    getV().showEmpty();
                } else {
                    getV().getMessageList(chatMessageList.getData());
                    if (chatMessageList.getData().getList() == null || chatMessageList.getData().getList().size() < 20) {
                        getV().showEmpty();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

}
