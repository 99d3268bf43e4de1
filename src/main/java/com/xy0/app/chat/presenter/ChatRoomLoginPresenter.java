/*
 * Logs the current user into a chat room using the client id, room number and password held in
 * ChatRoomState, then updates that state and tells the view and event subscribers the outcome. Two
 * preconditions are checked before any request: without a client id the view is warned and
 * dismissed, and without a room number the room list screen is opened instead. Results are
 * broadcast as Apollo events, and the failure event is chosen by whether the login began from the
 * room list.
 */
package com.xy0.app.chat.presenter;

import android.text.TextUtils;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.model.BaseResponse;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatRoomLoginView;
import com.xy0.app.session.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomLoginPresenter extends BasePresenter<ChatRoomLoginView> {

    public ChatRoomLoginPresenter(ChatRoomLoginView chatRoomLoginView) {
        super(chatRoomLoginView);
    }

    /**
     * 登陆聊天室
     *
     * @param fromRoomList 是不是从聊天室列表进来的
     */
    public void requestChatRoomLogin(final boolean fromRoomList) {
        if (TextUtils.isEmpty(ChatRoomState.getInstance().getClient_id())) {
            getV().showWarning("当前聊天窒未开放");
            getV().dismiss();
            return;
        }
        if (StringUtil.isEmpty(ChatRoomState.getInstance().getRoomNo())) {
            gotoCheckRoom();
            getV().dismiss();
            return;
        }
        Map<String, Object> action = RequestParams.getCA("chatRoom", "login");
        Map<String, Object> param = new HashMap<>();
        param.put("client_id", ChatRoomState.getInstance().getClient_id());
        param.put("room_no", ChatRoomState.getInstance().getRoomNo());
        param.put("room_password", ChatRoomState.getInstance().getPwd());
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean chatRoomLoginBean) {
                //更新一遍密码
                SPUtils.putString(AppContext.getContext(), "new_password" + UserInfoManager.getInstance().getUserId(), ChatRoomState.getInstance().getPwd() == null ? "" : ChatRoomState.getInstance().getPwd());

                Logger.e("登录成功"
                        + "messageInfo==");
                // On success the state is set to the logged-in values: no password change pending,
                // password needed, not blacklisted, and both close and list states set to 200.
                ChatRoomState.getInstance().setChangePwd(false);
                ChatRoomState.getInstance().setNeedPsd(true);
                ChatRoomState.getInstance().setBlack(false);
                ChatRoomState.getInstance().setCloseChatRoom(200);
                ChatRoomState.getInstance().setChatRoomListState(200);
                getV().onChatRoomLoginSuccess();
                // Emitted after the view callback; isNeedRoomList is set to 1 last.
                Apollo.emit("BETTING_CHAT");
                ChatRoomState.getInstance().setIsNeedRoomList(1);
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                // Failure sets the close state to 505 and the list state to 1 before the event is
                // sent.
                ChatRoomState.getInstance().setCloseChatRoom(505);
                ChatRoomState.getInstance().setChatRoomListState(1);
                // Both branches wrap the code and message in a BaseResponse. Only the event name
                // differs, so listeners can tell a room-list login failure apart.
                if (!fromRoomList) {
                    BaseResponse bean = new BaseResponse();
                    bean.setCode(code);
                    bean.setErrno(msg);
                    Apollo.emit("CHAT_ROOM_LOGIN_FAIL", bean);
                } else {
                    BaseResponse bean = new BaseResponse();
                    bean.setCode(code);
                    bean.setErrno(msg);
                    Apollo.emit("chat_room_login_from_room_list_fail", bean);
                }
            }
        });
    }

    private void gotoCheckRoom() {
        // Sets the change-password flag, then opens the room list screen through its ARouter path.
        ChatRoomState.getInstance().setChangePwd(true);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/ChatRoomListActivity").navigation();
    }

}
