/*
 * Withdraws one chat message: getWithdrawMsg shows loading and posts the view's content_id and
 * room_no to the chat/withdrawMsg action, so the view must supply both when called.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatWithdrawView;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomWithdrawMsgPresenter extends BasePresenter<ChatWithdrawView> {
    public ChatRoomWithdrawMsgPresenter(ChatWithdrawView chatRoomWithDrawMsgView) {
        super(chatRoomWithDrawMsgView);
    }

    public void getWithdrawMsg() {
        getV().loading();
        Map<String, Object> mStringObjectMap = RequestParams.getCA("chat", "withdrawMsg");
        Map<String, Object> param = new HashMap<>();
        param.put("content_id", getV().getContent_id());
        param.put("room_no", getV().getRoom_no());
        doPost(RequestParams.getAction(mStringObjectMap), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response body is not read; the view gets onWithdrawMsgSuccess, or showError
                // with the server's code and message.
                getV().onWithdrawMsgSuccess();
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
