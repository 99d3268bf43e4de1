/*
 * Loads the private chat message list with the user whose id the view supplies, from
 * chatWhisper/messageList, and hands the data object to the view when it holds a list. No page or
 * size parameters are sent. Errors go to showError.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.PrimaryChatMessageBean;
import com.xy0.app.chat.view.PrimaryChatMessageView;

import java.util.Map;

public class PrimaryChatMsgPresenter extends PagingPresenter<PrimaryChatMessageView> {
    public PrimaryChatMsgPresenter(PrimaryChatMessageView chatRoomPrimaryChatView) {
        super(chatRoomPrimaryChatView);
    }

    /**
     * 获取私聊消息列表
     */
    public void fetchPrimaryChatMessage() {
        Map<String, Object> param = RequestParams.getCA("chatWhisper", "messageList");
        // The target user id is read from the view on every call.
        param.put("to_user_id", getV().getWhisperId());
        doGet(param, new ResponseCallBack<PrimaryChatMessageBean>() {
            @Override
            public void onSuccess(PrimaryChatMessageBean bean) {
                // A null bean, data or list produces no view callback at all: neither a refresh
                // nor an empty state.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    getV().refreshPrimaryChatMessage(bean.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
