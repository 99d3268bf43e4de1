/*
 * Sends a request to add the view's user to the blacklist of the view's chat room, posting uid and
 * room_no to the chatUser black action. The view shows loading first. It then receives either
 * onBlackNameSuccess, with the response body ignored, or showError with the server's code and
 * message.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatBlackNameView;

import java.util.HashMap;
import java.util.Map;

/**
 * 加入聊天室黑名单
 */

public class ChatRoomBlackListPresenter extends BasePresenter<ChatBlackNameView> {

    public ChatRoomBlackListPresenter(ChatBlackNameView chatRoomBlackNameView) {
        super(chatRoomBlackNameView);
    }

    public void getBlackNameList() {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("chatUser", "black");
        Map<String, Object> param = new HashMap<>();
        param.put("uid", getV().getUid());
        param.put("room_no", getV().getRoom_no());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getV().onBlackNameSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
