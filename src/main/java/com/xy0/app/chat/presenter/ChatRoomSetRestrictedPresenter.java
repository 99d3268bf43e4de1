/*
 * Changes a room's restricted setting: setRestricted shows loading, reads enabled and room_no from
 * the view, and posts them to the chatRoom/setRestricted action.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.view.ChatRestrictedView;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomSetRestrictedPresenter extends BasePresenter<ChatRestrictedView> {
    public ChatRoomSetRestrictedPresenter(ChatRestrictedView chatRestrictedView) {
        super(chatRestrictedView);
    }

    public void setRestricted() {
        getV().loading();
        Map<String, Object> mStringObjectMap = RequestParams.getCA("chatRoom", "setRestricted");
        Map<String, Object> param = new HashMap<>();
        param.put("enabled", getV().getEnabled());
        param.put("room_no", getV().getRoom_no());
        doPost(RequestParams.getAction(mStringObjectMap), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // No data comes back on success; the view is only told the call finished, and
                // errors pass their code and message to showError.
                getV().onRestrictedSuccess();
            }
            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
