/*
 * Runs a chat room over a WebSocket: it opens the connection, keeps it alive with a JSON ping
 * every 30 seconds, reads each incoming text frame's "type" field, parses the frame into the
 * matching bean and hands it to the view. Some frame types also update the shared ChatRoomState
 * singleton (client id, ban list, game limits) before the view is told. The same presenter sends
 * HTTP requests that check a lottery issue and place a bet, and it opens the nickname dialog when
 * the server or an Apollo event asks for one. initWebSocket must run first, because startSocket,
 * onResume, stopSocket and the pings act only on an existing wsManager. getCancelTimer tears
 * everything down, including the Apollo binding made in the constructor.
 */
package com.xy0.app.chat.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.app.chat.bean.BaseResponseEntity;
import com.app.chat.bean.ChatNickNameResponseBean;
import com.app.chat.bean.ChatRoomInitBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.ChatWithdrawMsgResponseBean;
import com.app.chat.bean.CheckIssueBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.UserBean;
import com.app.chat.bean.DelBanListBean;
import com.app.chat.bean.ChatLogoutResponseBean;
import com.app.chat.bean.RestrictResponseBean;
import com.app.chat.bean.ChatBanResponseBean;
import com.xy0.app.chat.view.ChatResponseView;
import com.xy0.app.chat.service.WebSocketManager;
import com.app.dialog.NickNameDialog;
import com.xy0.app.lottery.model.PayBetBean;
import com.app.util.DialogUtil;
import com.app.chat.bean.BetItem;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatRoomState;
import websocket.listener.WsStatusListener;
import com.drake.logcat.LogCat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class ChatRoomResponsePresenter extends BasePresenter<ChatResponseView> implements NickNameDialog.NickNameListener {
    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;
    private WebSocketManager wsManager;
    /**
     * Drives the 30-second ping cycle. It is created lazily in initDownTimer and set to null by
     * getCancelTimer and onDestroy.
     */
    private CountDownTimer countDownTimer;
    private Gson gson;
    /**
     * The nickname dialog that is currently open, or null. setNickName checks it so that a second
     * dialog is not stacked on a visible one.
     */
    private NickNameDialog dialog;

    public ChatRoomResponsePresenter(ChatResponseView chatRoomResponseView) {
        super(chatRoomResponseView);
        apolloBinder = Apollo.bind(this);
        gson = GsonProvider.newGson();
    }

    /**
     * The timer is created once and reused. cancel followed by start resets the countdown to the
     * full 30 seconds, so calling this twice in a row does not leave two countdowns running.
     */
    private void initDownTimer() {
        if (countDownTimer == null) {
            //模拟连接30秒检查是否连接正常
            countDownTimer = new CountDownTimer(1000 * 30, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // When the 30 seconds end, a ping is sent and the same timer is restarted.
                    // This gives one ping about every 30 seconds until the timer is cancelled.
                    reStartPing();
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    //30秒发送一次ping
    private void reStartPing() {
        // The ping is the JSON form of a one-entry map whose "type" is "ping".
        Map<String, Object> map = RequestParams.putMap("type", "ping");
        String s = gson.toJson(map);
        if (wsManager != null) {
            Logger.e("reStartPing==" + wsManager.isWsConnected());
            boolean sendState = wsManager.sendMessage(s);
            Logger.e("reStartPing==" + sendState);
        }
        // The timer restarts even if sendMessage returned false, so a failed ping is next retried
        // a full 30 seconds later.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    //发送ping
    public void sentPing() {
        // Called from onOpen. It sends an immediate ping and then starts the 30-second cycle.
        // initDownTimer runs even when wsManager is null, in which case later pings are skipped
        // inside reStartPing.
        Map<String, Object> map = RequestParams.putMap("type", "ping");
        String s = gson.toJson(map);
        if (wsManager != null) {
            Logger.e("sentPing" + wsManager.isWsConnected());
            boolean sendState = wsManager.sendMessage(s);
            Logger.e("sentPing==" + sendState);
        }
        initDownTimer();
    }

    /*
    链接接收到信息的回调
     */
    private void onMessageResponse(String jsonObject) {
        //首先解析返回的type
        BaseResponseEntity baseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<BaseResponseEntity>() {
        }.getType());
        // The frame is parsed once only to read "type", then parsed again into the bean for that
        // type. Frames with no type are dropped, and types not listed in the switch are ignored.
        String type = baseBean.getType();
        if (type == null) {
            return;
        }
        switch (type) {
            case "init":
                //房间初始化
                ChatRoomInitBean bean = GsonProvider.newGson().fromJson(jsonObject, ChatRoomInitBean.class);
                // client_id is stored only when it is non-empty, so an empty value does not
                // overwrite an earlier one. The view still receives the raw value.
                if (!StringUtil.isEmpty(bean.getClient_id())) {
                    ChatRoomState.getInstance().setClient_id(bean.getClient_id());
                }
                getV().responseInitSuccess(bean.getClient_id());
                break;
            case "login":
                //登陆
                try {
                    // A parse failure, or an exception from any of the following calls, is logged
                    // and swallowed. In that case the nickname check, the ban-list update and the
                    // view callback may all be skipped.
                    ChatRoomLoginResponseBean msgBean = GsonProvider.newGson().fromJson(jsonObject, ChatRoomLoginResponseBean.class);
                    // The nickname is checked before the view handles the login data, so the
                    // dialog is opened or the nickname is cached first.
                    checkNickName(msgBean.isNeed_set_nickname(), msgBean.getNickname());
                    ChatRoomState.getInstance().putBanList(msgBean.getBanList());
                    getV().responseLoginData(msgBean);
                } catch (Exception e) {
                    Logger.e("----数据解析失败-----" + e.getMessage());
                }
                break;
            case "join":
                //更新用户信息
                UserBean userBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                getV().responseJoinData(userBean);
                break;
            case "say":
                //普通聊天等等
                HistoryBean sayBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<HistoryBean>() {
                }.getType());
                if (sayBean != null) {
                    getV().responseSayData(sayBean);
                }
                break;
            case "logout":
                //下线通知
                ChatLogoutResponseBean chatLogoutResponseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<ChatLogoutResponseBean>() {
                }.getType());
                getV().responseLoginOutData(chatLogoutResponseBean);
                break;
            case "withdrawMsg":
                //撤回信息
                ChatWithdrawMsgResponseBean withdrawMsgResponseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<ChatWithdrawMsgResponseBean>() {
                }.getType());
                getV().responseWithDrawMsgData(withdrawMsgResponseBean);
                break;
            case "nickname":
                //更新昵称
                ChatNickNameResponseBean nickNameResponseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<ChatNickNameResponseBean>() {
                }.getType());
                getV().responseNickName(nickNameResponseBean);
                break;
            case "updateAvatar":
                UserBean modifyAvatarBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                getV().responseUpdateAvatarData(modifyAvatarBean);
                break;
            case "ban":
                //禁言
                ChatBanResponseBean chatBanResponseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<ChatBanResponseBean>() {
                }.getType());
                getV().responseChatBanData(chatBanResponseBean);
                break;
            case "black":
                //退出登录
                ChatRoomState.getInstance().setCloseChatRoom(-1);
                stopSocket();
                getV().responseBlackData();
                break;
            case "addBanList":
                //告诉管理员 更新禁言列表
                UserBean addBanBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                // The uid is added to the shared ban list before the view is told, so the view
                // reads an already updated list.
                ChatRoomState.getInstance().addBanList(addBanBean.getHandicap_uid());
                getV().responseAddBanListData(addBanBean);
                Logger.e("告诉管理员更新禁言列表==" + jsonObject);
                break;
            case "delBanList":
                //告诉管理员 更新解除禁言列表
                DelBanListBean delBanListBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<DelBanListBean>() {
                }.getType());
                // The uid is removed from the shared ban list before the view callback, mirroring
                // addBanList.
                ChatRoomState.getInstance().removeBanList(delBanListBean.getHandicap_uid());
                getV().responseDelBanList(delBanListBean);
                Logger.e("告诉管理员更新解除禁言列表==" + jsonObject);
                break;
            case "setRestricted":
                RestrictResponseBean restrictResponseBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<RestrictResponseBean>() {
                }.getType());
                getV().responseSetRestricted(restrictResponseBean);
                break;
            case "redEnvelope":
                HistoryBean bulletContentBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<HistoryBean>() {
                }.getType());
                getV().responseRedEnvelope(bulletContentBean);
                break;
            case "shareLottery":
                HistoryBean shareBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<HistoryBean>() {
                }.getType());
                getV().responseShareLottery(shareBean);
                break;
            case "whisper":
                HistoryBean whisperBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<HistoryBean>() {
                }.getType());
                getV().getWhisper(whisperBean);
                break;
            case "transfer":
                UserBean transferBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                getV().onTransferDealer(transferBean);
                break;
            case "recover":
                UserBean recoverBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                getV().onRecoverDealer(recoverBean);
                break;
            case "return":
                UserBean returnBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<UserBean>() {
                }.getType());
                getV().onReturnDealer(returnBean);
                break;
            // Both game message types are parsed the same way and go to the same view callback.
            case "gameCowMessage":
            case "gameRedEnvelope":
                HistoryBean cowHistoryBean = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<HistoryBean>() {
                }.getType());
                getV().onGameCowMessage(cowHistoryBean);
                break;
            case "gameConfig":
                ChatRoomLoginResponseBean.RoomConfig config = GsonProvider.newGson().fromJson(jsonObject, new TypeToken<ChatRoomLoginResponseBean.RoomConfig>() {
                }.getType());
                // The envelope limits and max odds are copied only when game_id is 1. The bet
                // limits and the red envelope limit are overwritten on the shared config for every
                // gameConfig frame.
                if (config.getGame_id() == 1) {
                    ChatRoomState.getInstance().getGameConfig().setCow_max_envelope(config.getCow_max_envelope());
                    ChatRoomState.getInstance().getGameConfig().setCow_min_envelope(config.getCow_min_envelope());
                    ChatRoomState.getInstance().getGameConfig().setMax_odds(config.getMax_odds());
                }
                ChatRoomState.getInstance().getGameConfig().setMax_bet(config.getMax_bet());
                ChatRoomState.getInstance().getGameConfig().setMin_bet(config.getMin_bet());
                ChatRoomState.getInstance().getGameConfig().setRed_envelope_limit(config.getRed_envelope_limit());
                break;
        }
    }

    /*
    检查昵称
     */
    private void checkNickName(boolean need_set_nickname, String nickname) {
        // When the server asks for a nickname, the dialog opens. Otherwise the server's nickname
        // is cached in SharedPreferences under "nickname".
        if (need_set_nickname) {
            setNickName();
        } else {
            SPUtils.putString(AppContext.getContext(), "nickname", nickname);
        }
    }

    /**
     * Besides the login path, this runs through the Apollo event "SET_NICE_NAME", which
     * ChatRoomSayPresenter emits when sending fails with code 1001. If a dialog exists but is not
     * showing, it is replaced with a new one.
     */
    @Receive("SET_NICE_NAME")
    public void setNickName() {
        if (dialog != null && dialog.isShow()) {
            return;
        }
        dialog = new NickNameDialog(getV().getContext(), "第一次进入,需要先设置昵称");
        dialog.setOnButtonClickListener(this);
        dialog.show();
    }

    /**
     * Full teardown: close the dialog, drop the timer, unbind Apollo, then let onDestroy stop the
     * socket and discard wsManager. After this the presenter no longer receives SET_NICE_NAME, and
     * the socket needs initWebSocket again.
     */
    public void getCancelTimer() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (apolloBinder != null) {
            apolloBinder.unbind();
            apolloBinder = null;
        }
        onDestroy();
    }

    /**
     * NickNameListener callback. It relies on dialog being set, and it clears the field so that
     * the next setNickName builds a fresh dialog.
     */
    @Override
    public void closeDialog() {
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
    }

    /**
     * The dialog is closed before the nickname is passed to the view. The presenter sends nothing
     * to the server itself.
     */
    @Override
    public void getNickName(String nickName) {
        dialog.dismiss();
        dialog.cancel();
        dialog = null;
        getV().getNickName(nickName);
    }

    /**
     * For CHAT_ITEM_TYPE_LEFT items, the withdraw confirmation appears only for a room admin, and
     * anyone else gets a single-button notice. CHAT_ITEM_TYPE_RIGHT items always get the
     * confirmation. Any other sendType does nothing. Confirming calls view.deleteMsgSend.
     */
    public void deleteMsgOrPic(HistoryBean item) {
        int sendType = item.getSendType();
        OnBtnClickL btnClick = () ->
                getV().deleteMsgSend(item);
        switch (sendType) {
            case ChatConstants.CHAT_ITEM_TYPE_LEFT:
                boolean is_room_admin = ChatRoomState.getInstance().isRoomAdmin();
                if (is_room_admin) {
                    DialogUtil.showNormalTip(getV().getContext(), "确定要撤回吗???", "取消", "撤回", btnClick);
                } else {
                    DialogUtil.showSingleBtnTip(getV().getContext(), "不是管理员不能撤销发言", () -> {
                    });
                }
                break;
            case ChatConstants.CHAT_ITEM_TYPE_RIGHT:
                DialogUtil.showNormalTip(getV().getContext(), "确定要撤回吗???", "取消", "撤回", btnClick);
                break;
        }
    }

    public void checkIssue(HistoryBean bean) {
        // Asks the server about the shared item's lottery issue. The view receives the item only
        // if that issue is still open for sale.
        Map<String, Object> actionInfo = RequestParams.getCA("chatShare", "checkIssue");
        Map<String, Object> map = new HashMap<>();
        map.put("issue", bean.getLottery_issue());
        map.put("lottery_id", bean.getLottery_id());
        doPost(RequestParams.getAction(actionInfo),
                map, new ResponseCallBack<CheckIssueBean>() {
                    @Override
                    public void onSuccess(CheckIssueBean baseBean) {
                        if (baseBean.getData() != null) {
                            // The remaining time uses two server values, so the device clock plays
                            // no part. For example, end 1000 and server 995 give 5, which is not
                            // over 10, so the closed dialog is shown. Only more than 10 units
                            // counts as open.
                            long time = baseBean.getData().getEnd_sale_time() - baseBean.getData().getServer_time();
                            if (time > 10) {
                                // The fresh end time and server time are written into the caller's
                                // item before it is handed to the view.
                                bean.setEnd_sale_time(baseBean.getData().getEnd_sale_time() + "");
                                bean.setServer_time(baseBean.getData().getServer_time());
                                getV().getCheckSuccess(bean);
                            } else {
                                showOverDialog("该奖期已封盘");
                            }
                        } else {
                            showOverDialog("该奖期已封盘");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Codes 101 and 102 show the server message in the closed-issue dialog.
                        // Every other code goes to the view's generic error display.
                        if (code == 102 || code == 101) {
                            showOverDialog(msg);
                        } else {
                            getV().showError(code, msg);
                        }
                    }
                });
    }

    /**
     * A single-button notice whose button only closes it.
     */
    private void showOverDialog(String msg) {
        DialogUtil.showNormalTip(getV().getContext(), msg, "确定", new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        });
    }


    /**
     * Every outcome (empty selection, success and error) emits "failed_documentary". An empty or
     * null selection stops here with a warning and sends no request.
     */
    public void postBet(List<BetItem> list, String lotteryId, String lotteryIssue) {
        getV().loading();
        Map<String, Object> actionInfo = RequestParams.getCA("game", "play");
        Map<String, Object> map = new HashMap<>();
        List<String> codes = getCodes(list, map);
        if (codes == null || codes.size() == 0) {
            Apollo.emit("failed_documentary");
            ToastUtil.showWarning("请先选择下注内容");
            return;
        }
        // Each bet becomes one code, and the codes are joined with "#". For example, "1:3+10" and
        // "2:,5,+2" become "1:3+10#2:,5,+2".
        String join = android.text.TextUtils.join("#", codes);
        map.put("lotteryId", lotteryId);
        map.put("xgame", 1);
        map.put("op", "xbuy");
        map.put("issue", lotteryIssue);
        map.put("modes", 0.5);
        map.put("codes", join);
        map.put("multiple", 1);
        // The token is the current time in seconds with the app token appended directly after it.
        long curTime = System.currentTimeMillis() / 1000L;
        map.put("token", curTime + AppContext.getToken());
        // the token stays out of the log
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.v(logMap.toString());
        doPost(RequestParams.getAction(actionInfo),
                map, new ResponseCallBack<PayBetBean>() {
                    @Override
                    public void onSuccess(PayBetBean bean) {
                        Apollo.emit("failed_documentary");
                        // A null bean or null data produces no message at all.
                        if (bean != null && bean.getData() != null) {
                            // errnoX 0 means the purchase went through. Any other value shows the
                            // server's errstrX text.
                            if (bean.getData().getErrnoX() == 0) {
                                getV().showSuccess("购买成功");
                                //展示成功数据
                                getV().showBuySuccess();
                            } else {
                                getV().showInfo(bean.getData().getErrstrX());
                            }
                        }
                    }

                    @Override
                    public void onError(final int code, final String msg) {
                        Apollo.emit("failed_documentary");
                        ToastUtil.showError(msg);
                    }
                });
    }

    /**
     * Turns each BetItem into "method:code+money". It returns null for a null or empty list, which
     * postBet treats as nothing selected.
     */
    private ArrayList<String> getCodes(List<BetItem> bet_content, Map<String, Object> map) {
        ArrayList<String> mCodes = new ArrayList<>();
        if (bet_content != null && bet_content.size() > 0) {
            for (int i = 0; i < bet_content.size(); i++) {
                BetItem bean = bet_content.get(i);
                if (bean.getPos_count() == 1) {
                    mCodes.add(bean.getMethod_id() + ":" + bean.getCode() + "+"
                            + bean.getMoney());
                } else {
                    // For a multi-position bet, pos_count slots are built: the slot equal to pos
                    // holds the code, and every other slot adds a comma. For example, pos_count 3,
                    // pos 1 and code "7" give ",7,", so the entry is "method:,7,+money". A pos
                    // outside the range yields only commas.
                    String ShowCode = "";
                    for (int j = 0; j < bean.getPos_count(); j++) {
                        if (bean.getPos() == j) {
                            ShowCode += bean.getCode();
                        } else {
                            ShowCode += ",";
                        }
                    }
                    mCodes.add(bean.getMethod_id() + ":" + ShowCode + "+"
                            + bean.getMoney());
                }
            }
            return mCodes;
        } else {
            return null;
        }
    }


    /***********************************
     * webSocket start
     *********************************/
    public void startSocket() {
        // Reconnects by stopping and then starting the connection. The ping timer is cancelled
        // here and restarts when onOpen calls sentPing. This does nothing before initWebSocket.
        if (wsManager != null) {
            Logger.e("isWsConnected==" + wsManager.isWsConnected());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            wsManager.stopConnect();
            wsManager.startConnect();
        }
    }

    /**
     * Stops the connection and discards the manager. After this, socket calls do nothing until
     * initWebSocket runs again.
     */
    public void onDestroy() {
        if (wsManager != null) {
            wsManager.stopConnect();
            wsManager = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Any previous manager is stopped before it is replaced, so its connection does not stay open.
     * The address is read from ChatRoomState at the time of the call.
     */
    public void initWebSocket(Context context) {
        if (wsManager != null) {
            wsManager.stopConnect();
        }
        // OkHttp sends protocol-level pings every 5 seconds, separate from the JSON ping sent
        // every 30 seconds.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().pingInterval(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // needReconnect(true) lets the manager reconnect by itself. The onReconnect callback below
        // only logs.
        wsManager = new WebSocketManager.Builder(context)
                .wsUrl(ChatRoomState.getInstance().getWsAddress())
                .needReconnect(true)
                .client(okHttpClient)
                .build();
        wsManager.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
                // Each reported open sends a ping and resets the 30-second cycle.
                sentPing();
            }

            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                //收到返回信息的处理
                onMessageResponse(text);
                // The frame is logged as JSON after it has been dispatched.
                LogCat.INSTANCE.json(text, "message", "websocket");
            }

            @Override
            public void onMessage(ByteString bytes) {
                // Binary frames are passed to the base listener only. Nothing here handles them.
                super.onMessage(bytes);
            }

            @Override
            public void onReconnect() {
                super.onReconnect();
                Logger.e("onReconnect==");
            }

            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
                Logger.e("onClosing==" + reason);
            }

            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
                Logger.e("onClosed==" + reason);
            }

            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);
                Logger.e("onFailure==" + response + t.getMessage());
            }
        });
    }

    public void onResume(Context context) {
        // Reconnects only when a manager exists and is not currently connected.
        if (wsManager != null) {
            if (!wsManager.isWsConnected()) {
                startSocket();
            }
        }
    }

    //停止websocket
    public void stopSocket() {
        // wsManager is kept, so startSocket or onResume can reconnect later without initWebSocket.
        if (wsManager != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            wsManager.stopConnect();
        }
    }

    //判断是否已经链接
    public boolean isSocketConnected() {
        return wsManager != null && wsManager.isWsConnected();
    }

    public boolean isConnecting() {
        return wsManager != null && wsManager.isWsConnecting();
    }

    /***********************************
     * webSocket end
     *********************************/
}
