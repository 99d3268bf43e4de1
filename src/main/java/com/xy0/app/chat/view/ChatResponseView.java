/*
 * Callback surface for chat room events, where each method takes one kind of server response,
 * mostly as a parsed bean. It covers login and logout, messages and whispers, bans and blacklists,
 * withdrawals, nickname and avatar updates, dealer transfer, return and recovery, and red
 * envelopes. Implementations only react to these calls and do not start the requests themselves.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

import com.app.chat.bean.ChatBanResponseBean;
import com.app.chat.bean.ChatLogoutResponseBean;
import com.app.chat.bean.ChatNickNameResponseBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.ChatWithdrawMsgResponseBean;
import com.app.chat.bean.DelBanListBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RestrictResponseBean;
import com.app.chat.bean.UserBean;

/**
 * 聊天室 接口
 */
public interface ChatResponseView extends LoadingView {

    void responseLoginData(ChatRoomLoginResponseBean bean);

    void responseLoginOutData(ChatLogoutResponseBean bean);

    void responseSayData(HistoryBean bean);

    void responseChatBanData(ChatBanResponseBean bean);

    void responseShareLottery(HistoryBean bean);

    void getWhisper(HistoryBean bean);

    /**
     * Takes no argument, so the blacklist result reaches the view with no data.
     */
    void responseBlackData();

    /**
     * Receives raw string content instead of a parsed bean.
     */
    void responseInitSuccess(String content);

    void responseDelBanList(DelBanListBean bean);

    void responseWithDrawMsgData(ChatWithdrawMsgResponseBean bean);

    void responseJoinData(UserBean bean);

    void responseSetRestricted(RestrictResponseBean bean);

    void responseNickName(ChatNickNameResponseBean bean);

    void responseUpdateAvatarData(UserBean bean);

    void showBuySuccess();

    /**
     * Gets only an int id of the message or picture to remove, not a full bean.
     */
    void deleteMsgOrPic(int id);

    void getNickName(String name);

    void getCheckSuccess(HistoryBean bean);

    /**
     * Passes only a boolean ban state rather than a response bean.
     */
    void getChatStatus(boolean isBan);

    void onTransferDealer(UserBean bean);

    void onReturnDealer(UserBean bean);

    void onRecoverDealer(UserBean bean);

    void responseAddBanListData(UserBean bean);

    void onGameCowMessage(HistoryBean bean);

    void responseRedEnvelope(HistoryBean bean);

    void deleteMsgSend(HistoryBean bean);
}
