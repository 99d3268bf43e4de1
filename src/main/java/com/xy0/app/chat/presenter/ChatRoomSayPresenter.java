/*
 * Validates the view's input and posts it to the "chat/say" action, telling the view whether the
 * send succeeded or failed. Content is rejected before any request when it is empty, or when it is
 * text longer than the room's limit. On failure the typed text is put back, a nickname prompt is
 * triggered through Apollo when needed, and the error is shown.
 */
package com.xy0.app.chat.presenter;

import android.text.TextUtils;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatSayView;
import com.xy0.app.lottery.model.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomSayPresenter extends BasePresenter<ChatSayView> {

    public ChatRoomSayPresenter(ChatSayView chatRoomSayView) {
        super(chatRoomSayView);
    }

    public void requestChatRoomSay() {
        Map<String, Object> actionInfo = RequestParams.getCA("chat", "say");
        Map<String, Object> map = new HashMap<>();
        // Empty content shows a warning and reports failure without sending a request.
        if (TextUtils.isEmpty(getV().getSayContent())) {
            getV().showWarning("请输入要发送的内容");
            getV().onChatSayFail();
            return;
        }
        map.put("content", getV().getSayContent());
        map.put("room_no", ChatRoomState.getInstance().getRoomNo());
        map.put("to_uid", getV().getTo_uid());
        map.put("content_type", getV().getContent_type());
        map.put("nl2br", getV().getNl2br());
        map.put("at", getV().getAt());
        // The length limit applies only to "text" content. It defaults to 200, and the chat
        // settings' value is used once they are loaded. For example, with a limit of 200, a
        // 201-character message is rejected and its text is put back in the input.
        if ("text".equals(getV().getContent_type())) {
            AppSettings chatBean = ChatRoomState.getInstance().getChatBean();
            int sayContentNum = 200;
            if (chatBean != null) {
                sayContentNum = chatBean.getMaxMsgLength();
            }
            int length = getV().getSayContent().length();
            if (length > sayContentNum) {
                getV().showWarning("发送的字符长度超过了限制");
                getV().getSayMsgEditText().setText(getV().getSayContent());
                getV().onChatSayFail();
                return;
            }
        }
        getV().loading();
        doPost(RequestParams.getAction(actionInfo),
                map, new ResponseCallBack<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().dismiss();
                        getV().onChatSaySuccesss();
                    }

                    @Override
                    public void onError(final int code, final String msg) {
                        getV().dismiss();
                        // Code 1001 or that exact message emits "SET_NICE_NAME", which opens the
                        // nickname dialog in ChatRoomResponsePresenter.setNickName.
                        if (code == 1001 || "请先修改聊天室昵称".equals(msg)) {
                            Apollo.emit("SET_NICE_NAME");
                        }
                        // Text messages are restored to the input so the user can retry without
                        // retyping.
                        if (getV().getContent_type().equals("text")) {
                            getV().getSayMsgEditText().setText(getV().getSayContent());
                        }
                        String errorMsg = msg;
                        int errCode = code;
                        // For SERVICE_ERROR, the message is cut at its first "|" and the code is
                        // reported as 404. For example, "busy|x" is shown as "busy".
                        if (errCode == ResponseObserver.SERVICE_ERROR) {
                            if (!StringUtil.isEmpty(errorMsg) && errorMsg.contains("|")) {
                                errorMsg = errorMsg.substring(0, errorMsg.indexOf("|"));
                            }
                            errCode = 404;
                        }
                        getV().showError(errCode, errorMsg);
                        getV().onChatSayFail();
                    }
                });
    }
}
