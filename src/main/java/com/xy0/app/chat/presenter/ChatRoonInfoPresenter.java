/*
 * Fetches a chat user's profile with a GET request and hands the returned user data to the view.
 */
package com.xy0.app.chat.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.ChatInfoBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatUserInfoView;

import java.util.Map;

public class ChatRoonInfoPresenter extends BasePresenter<ChatUserInfoView>{
    public ChatRoonInfoPresenter(ChatUserInfoView chatRoonInfoView) {
        super(chatRoonInfoView);
    }

    public void getChatUserInfo(){
        getV().loading();
        // Unlike the POST presenters, the controller/action map itself carries the query fields;
        // user_id comes from the view and room_no from ChatRoomState.
        Map<String, Object> param = RequestParams.getCA("chatUser", "getInfo");
        param.put("user_id", getV().getFrom_user_id());
        param.put("room_no", ChatRoomState.getInstance().getRoomNo());
        doGet(param,new ResponseCallBack<ChatInfoBean>() {
            @Override
            public void onSuccess(ChatInfoBean baseBean) {
                // Loading ends before the result is checked, so an empty response or missing data
                // closes loading without calling getUserBeanSuccess.
                getV().dismiss();
                if (baseBean != null && baseBean.getData() != null)
                    getV().getUserBeanSuccess(baseBean.getData());
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code,msg);
            }
        });
    }
}
