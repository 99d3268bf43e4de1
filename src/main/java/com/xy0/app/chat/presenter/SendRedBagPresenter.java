/*
 * Validates a red-envelope send form and posts it to the chatRedEnvelope/grant action. Every field
 * is read from SendRedEnvelopeView, and the fund password and greeting length are checked before
 * any request goes out. In private chat the envelope is forced to a single normal envelope for the
 * whisper target. On success the view's sendSuccess is called; on failure the server code and
 * message go to showError.
 */
package com.xy0.app.chat.presenter;

import android.text.TextUtils;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.view.SendRedEnvelopeView;

import java.util.HashMap;
import java.util.Map;

public class SendRedBagPresenter extends BasePresenter<SendRedEnvelopeView> {
    public SendRedBagPresenter(SendRedEnvelopeView sendRedBagView) {
        super(sendRedBagView);
    }

    public void getGrant() {
        Map<String, Object> action = RequestParams.getCA("chatRedEnvelope", "grant");
        Map<String, Object> param = new HashMap<>();
        // An empty fund password stops the send with a warning before the other fields are read.
        if (TextUtils.isEmpty(getV().getSecpwd())) {
            getV().showWarning("请输入资金密码!");
            return;
        } else {
            param.put("secpwd", getV().getSecpwd());
        }
        param.put("room_no", getV().getRoom_no());
        // Private chat ignores the view's count and type and sends one envelope of type "normal"
        // to the whisper id. Group chat takes both values from the view.
        if (ChatConstants.IS_PRIVATE_CHAT) {
            param.put("whisper_id", getV().getWhisperId());
            param.put("total_number", 1);
            param.put("type", "normal");
        } else {
            param.put("total_number", getV().getTotal_number());
            param.put("type", getV().getType());
        }
        param.put("total_amount", getV().getTotal_amount());
        // The greeting limit is checked after the map is built but before the request, so a
        // greeting longer than 10 characters aborts with code -1 and nothing is sent. A null
        // greeting would throw here.
        if (getV().getGreeting().length() > 10) {
            getV().showError(-1, "最多可输入10个字符！");
            return;
        }
        param.put("greetings", getV().getGreeting());
        getV().loadingNotDismiss();
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getV().sendSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
