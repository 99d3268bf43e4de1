/*
 * Requests one page of chat rooms using the paging presenter's current page and limit, passes a
 * non-empty result to the view, and records the outcome in ChatRoomState as a list-state code plus
 * an error message. The state is 0 when the request starts, 200 for a non-empty list, and -1 when
 * the list is missing or empty. On error it is the server code, or 1 for a permission refusal.
 */
package com.xy0.app.chat.presenter;

import android.text.TextUtils;

import com.xy.libcommon.base.presenter.PagingPresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.ChatRoomNoListBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatRoomNoListView;

import java.util.Map;

public class ChatRoomNoListPresenter extends PagingPresenter<ChatRoomNoListView> {
    public ChatRoomNoListPresenter(ChatRoomNoListView chatRoomNoListView) {
        super(chatRoomNoListView);
    }

    public void getChatRoomList() {
        Map<String, Object> param = RequestParams.getCA("chatRoom", "lists");
        param.put("p", getCurrentPage());
        param.put("ps", getLimit());
        // Reset to 0 before the request, so an earlier result is not left in place while it runs.
        ChatRoomState.getInstance().setChatRoomListState(0);
        doGet(param, new ResponseCallBack<ChatRoomNoListBean>() {
            @Override
            public void onSuccess(ChatRoomNoListBean baseBean) {
                // A missing body, data or list is treated as no room list being available.
                if (baseBean == null || baseBean.getData() == null || baseBean.getData().getList() == null) {

                    getV().showError(-1,"当前聊天室没有有效房间");
                    ChatRoomState.getInstance().setChatRoomListState(-1);
                    ChatRoomState.getInstance().setErroMsg("当前聊天室暂未开放");

                } else {
                    // An empty list also opens the room list activity, in addition to reporting
                    // the error.
                    if (baseBean.getData().getList().size() > 0) {
                        getV().getChatRoomNoListSuccess(baseBean.getData().getList());
                        ChatRoomState.getInstance().setChatRoomListState(200);
                    } else {
                        getV().showError(-1,"当前聊天室没有有效房间");
                        Logger.e("messageInfo==" + baseBean.getErrstr());
                        ChatRoomState.getInstance().setChatRoomListState(-1);
                        ChatRoomState.getInstance().setErroMsg("当前聊天室没有有效房间");
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/ChatRoomListActivity").navigation();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().dismiss();
                // The raw error code and message are stored first. The branches below only change
                // what is shown, except that the permission case overrides the stored code with 1.
                ChatRoomState.getInstance().setChatRoomListState(code);
                ChatRoomState.getInstance().setErroMsg(msg);
                Logger.e("messageInfo==" + msg);
                // 404 is passed through and codes other than 1 are reported as 100. Code 1 shows
                // an info message only when its text contains the permission phrase; otherwise
                // nothing beyond dismiss is shown.
                if (code == 404) {
                    getV().showError(404, msg);
                } else if (code == 1) {
                    if (!TextUtils.isEmpty(msg) && msg.contains("没有权限访问聊天室")) {
                        getV().showInfo(msg);
                        ChatRoomState.getInstance().setChatRoomListState(1);
                    }
                } else {
                    getV().showError(100, msg);
                }
            }
        });
    }
}
