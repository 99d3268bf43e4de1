/*
 * Saves a new chat nickname: setChatRoomNickName shows loading, takes the nickname from the view
 * at call time, posts it to the chatUser/nickname action, then calls onSetNickNameSuccess or
 * showError.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatNickNameView;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomSetNickNamePresenter extends BasePresenter<ChatNickNameView> {
    public ChatRoomSetNickNamePresenter(ChatNickNameView chatRoomSetNickNameView) {
        super(chatRoomSetNickNameView);
    }

    public void setChatRoomNickName() {
        getV().loading();
        Map<String, Object> mStringObjectMap = RequestParams.getCA("chatUser", "nickname");
        Map<String, Object> param = new HashMap<>();
        param.put("nickname", getV().getNickname());
        doPost(RequestParams.getAction(mStringObjectMap), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response body is not read; success only signals the view, and this presenter
                // keeps no state.
                getV().onSetNickNameSuccess();
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
