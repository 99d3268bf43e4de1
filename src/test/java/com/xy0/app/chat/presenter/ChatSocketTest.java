package com.xy0.app.chat.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.chat.bean.ChatBanResponseBean;
import com.app.chat.bean.ChatLogoutResponseBean;
import com.app.chat.bean.ChatNickNameResponseBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.ChatWithdrawMsgResponseBean;
import com.app.chat.bean.DelBanListBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RestrictResponseBean;
import com.app.chat.bean.UserBean;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.VerifyCodeView;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatNickNameView;
import com.xy0.app.chat.view.ChatResponseView;
import com.xy0.app.chat.view.ChatRoomLoginView;
import com.xy0.app.chat.view.ChatSayView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.user.ServerView;
import com.xy0.app.user.model.LoginBean;
import com.xy0.app.user.presenter.LoginPresenter;
import com.xy0.app.user.view.LoginView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** The chat socket: connect, room login over HTTP answered on the socket, a said line pushed back. */
@RunWith(RobolectricTestRunner.class)
public class ChatSocketTest {

    static class Room extends ServerView implements LoginView, ChatNickNameView, ChatResponseView,
            ChatRoomLoginView, ChatSayView {
        boolean loggedIn, nicknameSet, roomLoggedIn;
        String clientId;
        ChatRoomLoginResponseBean login;
        final List<HistoryBean> said = new ArrayList<>();

        @Override public String getUserName() { return "demo"; }
        @Override public String getPassword() { return "abc123"; }
        @Override public String getCaptchaId() { return ""; }
        @Override public String getVerifyCode() { return ""; }
        @Override public VerifyCodeView getVerifyCodeView() { return null; }
        @Override public boolean getVerifyCodeVisiable() { return false; }
        @Override public void onLoginSuccess(LoginBean.DataBean data) { loggedIn = true; }

        @Override public String getNickname() { return "小明"; }
        @Override public void onSetNickNameSuccess() { nicknameSet = true; }

        @Override public void responseInitSuccess(String content) { clientId = content; }
        @Override public void responseLoginData(ChatRoomLoginResponseBean bean) { login = bean; }
        @Override public void responseSayData(HistoryBean bean) { said.add(bean); }
        @Override public void responseLoginOutData(ChatLogoutResponseBean bean) { }
        @Override public void responseChatBanData(ChatBanResponseBean bean) { }
        @Override public void responseShareLottery(HistoryBean bean) { }
        @Override public void getWhisper(HistoryBean bean) { }
        @Override public void responseBlackData() { }
        @Override public void responseDelBanList(DelBanListBean bean) { }
        @Override public void responseWithDrawMsgData(ChatWithdrawMsgResponseBean bean) { }
        @Override public void responseJoinData(UserBean bean) { }
        @Override public void responseSetRestricted(RestrictResponseBean bean) { }
        @Override public void responseNickName(ChatNickNameResponseBean bean) { }
        @Override public void responseUpdateAvatarData(UserBean bean) { }
        @Override public void showBuySuccess() { }
        @Override public void deleteMsgOrPic(int id) { }
        @Override public void getNickName(String name) { }
        @Override public void getCheckSuccess(HistoryBean bean) { }
        @Override public void getChatStatus(boolean isBan) { }
        @Override public void onTransferDealer(UserBean bean) { }
        @Override public void onReturnDealer(UserBean bean) { }
        @Override public void onRecoverDealer(UserBean bean) { }
        @Override public void responseAddBanListData(UserBean bean) { }
        @Override public void onGameCowMessage(HistoryBean bean) { }
        @Override public void responseRedEnvelope(HistoryBean bean) { }
        @Override public void deleteMsgSend(HistoryBean bean) { }

        @Override public String getClient_id() { return clientId; }
        @Override public String getRoom_no() { return "1001"; }
        @Override public void onChatRoomLoginSuccess() { roomLoggedIn = true; }

        @Override public String getAt() { return ""; }
        @Override public String getTo_uid() { return "all"; }
        @Override public String getSayContent() { return "大家好"; }
        @Override public String getContent_type() { return "text"; }
        @Override public String getNl2br() { return "0"; }
        @Override public MsgEditText getSayMsgEditText() { return null; }
        @Override public void onChatSaySuccesss() { }
        @Override public void onChatSayFail() { }
    }

    @Test
    public void roomLoginAndSayComeBackOnTheSocket() {
        Room view = new Room();
        Apollo.init(AndroidSchedulers.mainThread(), RuntimeEnvironment.getApplication());
        new LoginPresenter(view).login();
        ServerView.waitFor(() -> view.loggedIn);
        new ChatRoomSetNickNamePresenter(view).setChatRoomNickName();
        ServerView.waitFor(() -> view.nicknameSet);

        ChatRoomState.getInstance().setWebsocketUrl(server.Main.wsAddress());
        ChatRoomResponsePresenter socket = new ChatRoomResponsePresenter(view);
        socket.initWebSocket(view.getContext());
        socket.startSocket();
        ServerView.waitFor(() -> view.clientId != null);
        assertNotNull(view.clientId);

        ChatRoomState.getInstance().putRoomNo("1001");
        new ChatRoomLoginPresenter(view).requestChatRoomLogin(false);
        ServerView.waitFor(() -> view.login != null);
        assertTrue(view.roomLoggedIn);
        assertEquals("大厅", view.login.getRoom_name());

        new ChatRoomSayPresenter(view).requestChatRoomSay();
        ServerView.waitFor(() -> !view.said.isEmpty());
        socket.onDestroy();

        assertEquals(1, view.said.size());
        assertEquals("大家好", view.said.get(0).getContent());
        assertEquals("小明", view.said.get(0).getFrom_nickname());
        assertEquals("all", view.said.get(0).getTo_uid());
    }
}
