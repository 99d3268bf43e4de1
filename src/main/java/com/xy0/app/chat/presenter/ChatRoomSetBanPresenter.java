/*
 * Bans one chat user: setChatRoomSetBan shows loading, reads uid, room_no and time from the view
 * at call time, and posts them to the action built from the chatUser/ban pair.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatBanView;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomSetBanPresenter extends BasePresenter<ChatBanView> {
    public ChatRoomSetBanPresenter(ChatBanView chatRoomSetBanView) {
        super(chatRoomSetBanView);
    }

    public void setChatRoomSetBan() {
        getV().loading();
        Map<String, Object> mStringObjectMap = RequestParams.getCA("chatUser", "ban");
        Map<String, Object> param = new HashMap<>();
        param.put("uid", getV().getUid());
        param.put("room_no", getV().getRoom_no());
        param.put("time", getV().getTime());
        doPost(RequestParams.getAction(mStringObjectMap), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response's errstr text is the only result passed on; failures go to
                // showError with the code and message.
                getV().onSetBanSuccess(bean.getErrstr());
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
