/*
 * Drives the chat room screen. It owns the message list adapter, the emoji and function panel
 * pager, the input box state and the game controls, and turns server pushes and HTTP replies into
 * changes on the view bean taken from ChatUserManageView. After onViewCreated, sibling presenters
 * reached through the view bean (login, room list, response, say, red bag) call the response* and
 * on* methods here, while the @Receive methods take Apollo events. The usual flow is connection
 * authentication (responseInitSuccess), then the room list (getChatRoomNoListSuccess), then the
 * login reply (responseLoginData), then live messages through LoadIMData. Shared fields such as
 * item, robRedBagPosition and red_envelope_id carry the selected message from a click to the later
 * reply that uses it, and the outgoing message fields are filled just before requestChatRoomSay.
 * onDestroy must run to close the Realm, cancel the game timer and clear the static handler.
 */
package com.xy0.app.chat.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.xy0.app.chat.adapter.FragmentListPagerAdapter;
import com.xy0.app.chat.adapter.holder.RobRedBagDialog;
import com.app.chat.bean.BetItem;
import com.app.chat.bean.ChatBanResponseBean;
import com.app.chat.bean.ChatContentRecord;
import com.app.chat.bean.ChatInfoBean;
import com.app.chat.bean.ChatLogoutResponseBean;
import com.app.chat.bean.ChatNickNameResponseBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.ChatRoomNoListBean;
import com.app.chat.bean.ChatRoomViews;
import com.app.chat.bean.ChatWithdrawMsgResponseBean;
import com.app.chat.bean.GameWalletModel;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RestrictResponseBean;
import com.app.chat.bean.UserBean;
import com.xy0.app.chat.fragment.EmotionVPFragment;
import com.xy0.app.chat.fragment.NewChatEmotionFragment;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatDateUtil;
import com.xy0.app.chat.manager.ChatInputHelper;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatUserManageView;
import com.xy0.app.chat.widget.BetLotteryDialog;
import com.app.dialog.BetCountdownDialog;
import com.app.dialog.BetInputDialog;
import com.app.dialog.ConfirmCancelDialog;
import com.app.dialog.NoBetCountdownDialog;
import com.app.dialog.OneButtonDialog;
import com.xy0.app.lottery.model.AppSettings;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ARouterUtil;
import com.app.util.AnimationUtil;
import com.app.util.ArraysUtil;
import com.app.util.DialogUtil;
import com.app.util.PasswordTipsDialog;
import com.app.util.SqlUtil;
import com.velrifen.vbenf.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most methods use chatRoomViewBean without a null check, so onViewCreated must have run before
 * they are called.
 */
public class ChatRoomPresenter extends BasePresenter<ChatUserManageView> {
    public static final int RESULT_PICK_AT = 1;    // 选择@某人
    /**
     * Static, so every instance of this presenter shares it. onViewCreated replaces it, showError
     * recreates it when it is null, and onDestroy clears its queue and nulls it. It only carries
     * the 1001 message that hides the banner.
     */
    private static ActivityHandler handler;
    public static final String RESTRICT_SUCCESS = "NewChatRoomFragment.RESTRICTER";
    public static final String REFRESH_BLACK = "NewChatRoomFragment.REFRESH_BLACK";

    /**
     * Apollo event name sent by ActivityHandler for message 1001 and received by goneView to hide
     * the top banner.
     */
    public static final String UPDATE_UI = "ChatRoomPresenter.UPDATE_UI";
    /**
     * Opened in initWidget and shared with the adapter. changeRedBoxStatus writes through it, and
     * onDestroy closes it.
     */
    private Realm realm;
    private ChatRoomViews chatRoomViewBean;
    private ChatAdapter chatAdapter;
    private LinearLayoutManager layoutManager;
    private HistoryBean historyBean, forbiddenBean, item;
    private UserBean userBean, mUserBean;
    private RecyclerAdapter recyclerAdapter;
    private boolean isPullBlackBean, isUserForbidden;
    /**
     * Outgoing-message state that the getters below hand to the say request. content_type is
     * switched between "text", "imageUrl" and "emoji" by the send paths. room_no is the room
     * chosen here, and getRoom_no falls back to ChatRoomState when it is empty.
     */
    private String nickName, to_uid, content_type = "text", nl2br = "1", client_id, room_no, content_id, atStr = "";
    private List<String> atList = new ArrayList<>();
    /**
     * Seconds timestamp of the last accepted connection authentication; responseInitSuccess uses
     * it to spot two authentications less than 3 s apart.
     */
    long oldTime;
    /**
     * red_envelope_id is the envelope most recently clicked or announced. LoadData matches it to
     * find the row again after a reload.
     */
    private String red_envelope_id = "", contentMsg;  //contentMsg发送内容
    private CountDownTimer cowStartBetCountDownTimer;
    private Dialog userDialog;

    /**
     * Cap on the number of rows kept in the list. It is 100 until a login reply brings a non-zero
     * frontHistoryLength setting, and being static it carries over to later instances.
     */
    private static int MSG_NUM = 100;

    /**
     * Adapter index of the red envelope row that changeRedBoxStatus redraws; it is always set
     * together with item.
     */
    private int robRedBagPosition;
    /**
     * True while the user is out of the room (kicked, or re-authenticated too fast). While it is
     * set, onPause does not save the list into ChatRoomState. onChatRoomLoginSuccess or
     * getChatStatus clears it.
     */
    private boolean roomOut;
    private BetCountdownDialog countDialog;
    private NoBetCountdownDialog startDialog;
    private BetInputDialog betCountDialog;
    private BetLotteryDialog betLotteryDialog;
    /**
     * Static time of the last bet click in BetLotteryDialog, used as a one-second debounce.
     */
    private static long firstClick = 0;
    EmotionVPFragment emotionVPFragment;

    private PasswordTipsDialog psdDialog;                            // 点击房间需要输入密码对话框
    private RobRedBagDialog robRedDialog;                            // 抢红包对话框
    private ArrayList<Fragment> fragments;
    private FragmentListPagerAdapter adapter;
    private NewChatEmotionFragment chatEmotionFragment;
    /**
     * Subscription handed over by the adapter through onDisposableAct and disposed in onDestroy.
     */
    private Disposable mDisposable;
    private com.lorsalix.apollo.core.ApolloBinder apolloBinder;
    private float mOldHeight;

    /**
     * Server clock minus device clock in milliseconds, set on each room login. It may be negative,
     * and it is always subtracted from the game countdowns in updateSendUi.
     */
    private long chaTime;   //服务器时间和本地时间的偏差

    /**
     * Chooses which flag getUid reads: true after onPullBlack, false after onUserForbidden.
     */
    private boolean isBlack;

    /**
     * Manager flag from the last red envelope click, forwarded to the red envelope dialog and the
     * detail pages.
     */
    private boolean isManager;

    public ChatRoomPresenter(ChatUserManageView v) {
        super(v);
    }

    public void onViewCreated() {
        apolloBinder = Apollo.bind(this);
        chatRoomViewBean = getV().getChatRoomViewBean();
        handler = new ActivityHandler(chatRoomViewBean.getFActivity());
        initWidget();
        initEvent();
        initViewPager();
    }

    /**
     * 初始化聊天列表控件
     */
    private void initWidget() {
        // The adapter reports clicks to itemClickListener; that field is set when the object is
        // created, so it exists before this line runs.
        chatAdapter = new ChatAdapter(getV().getContext(), itemClickListener);
        // This instance lives as long as the presenter and backs changeRedBoxStatus. LoadData
        // opens its own instance on the worker thread, since a Realm instance may only be used on
        // the thread that opened it.
        realm = Realm.getInstance(SqlUtil.getChatRoomRedBoxConfig());
        chatAdapter.setRealm(realm);
        layoutManager = new LinearLayoutManager(AppContext.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        chatRoomViewBean.getChatList().setLayoutManager(layoutManager);
        // A zero change duration stops rows from cross-fading when notifyItemChanged redraws red
        // envelope and @ flash rows.
        if (chatRoomViewBean.getChatList().getRecyclerView().getItemAnimator() != null) {
            chatRoomViewBean.getChatList().getRecyclerView().getItemAnimator().setChangeDuration(0);
        }
        chatRoomViewBean.getChatList().setAdapter(chatAdapter);
        // Restores the rows saved by onPause, so the screen shows the earlier messages without
        // waiting for a login reply.
        chatAdapter.addAll(ChatRoomState.getInstance().getHistoryList());
        chatAdapter.notifyDataSetChanged();
    }

    // 初始化触发的监听
    private void initEvent() {
        chatRoomViewBean.getChatList().setVerticalScrollBarEnabled(true);
        // 输入文字的事件传递到输入框上
        chatRoomViewBean.getEditText().setOnClickListener(v -> {
            chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
            chatRoomViewBean.getEditText().setFocusable(true);
            chatRoomViewBean.getEditText().requestFocus();
            showInput();
        });
        chatRoomViewBean.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                chatRoomViewBean.getButtonLayout().setVisibility(View.VISIBLE);
                chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
            }
        });

        // Shows the back-to-bottom arrow while the last row is off screen, and hides it once the
        // last row is visible.
        chatRoomViewBean.getChatList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.canScrollVertically()) {
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        onScrolledDown();
                    } else {
                        chatRoomViewBean.getIvGoBack().setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 监听键盘弹起
        chatRoomViewBean.getLlChatMainPart().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The main part gets shorter when the soft keyboard opens, so a bottom lower than
            // before is taken as the keyboard appearing; an oldBottom of -1 is skipped. The scroll
            // is posted so it runs after the relayout and keeps the newest message in view.
            if (oldBottom != -1 && oldBottom > bottom) {//键盘弹开
                chatRoomViewBean.getChatList().requestLayout();
                chatRoomViewBean.getChatList().post(() -> {
                    //列表滚动到最底部
                    if (chatAdapter.getCount() > 0)
                        chatRoomViewBean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
                });
            }
        });
    }

    /**
     * Toggles the soft keyboard only when the input method is not already serving the edit text,
     * so a second tap does not toggle it closed.
     */
    public void showInput() {
        InputMethodManager imm = (InputMethodManager) chatRoomViewBean.getFActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!imm.isActive(chatRoomViewBean.getEditText())) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Hides the keyboard from the window of the focused view when there is one, otherwise from the
     * window of the edit text.
     */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) chatRoomViewBean.getFActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()
                && chatRoomViewBean.getFActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(chatRoomViewBean.getFActivity().getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.hideSoftInputFromWindow(chatRoomViewBean.getEditText()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 根据是否有@自己的消息来判断是否显示小箭头
     */
    private void isAtVisibility() {
        // The small @ arrow stays visible while the adapter still holds unread @ positions.
        if (chatAdapter.hasAt()) {
            chatRoomViewBean.getIvGoToAtPosition().setVisibility(View.VISIBLE);
        } else {
            chatRoomViewBean.getIvGoToAtPosition().setVisibility(View.GONE);
        }
    }

    private void onScrolledDown() {
        chatRoomViewBean.getIvGoBack().setVisibility(View.GONE);
    }

    /**
     * 初始化表情列表
     */
    private void initViewPager() {
        // Page 0 is EmotionVPFragment, told it is opened from group chat, and page 1 is
        // NewChatEmotionFragment. clickAddButton and clickDiagramButton switch between these two
        // indexes.
        fragments = new ArrayList<>();
        emotionVPFragment = new EmotionVPFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", EmotionVPFragment.FROM_GROUP_CHAT);
        emotionVPFragment.setArguments(bundle);
        fragments.add(emotionVPFragment);
        chatEmotionFragment = new NewChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        adapter = new FragmentListPagerAdapter(chatRoomViewBean.getPFragmentManager(), fragments);
        // An offscreen limit equal to the page count keeps both pages alive, so switching pages
        // does not recreate them.
        chatRoomViewBean.getViewPager().setOffscreenPageLimit(fragments.size());
        chatRoomViewBean.getViewPager().setAdapter(adapter);
        chatRoomViewBean.getViewPager().setCurrentItem(0);
    }

    /**
     * Rebuilds both panel pages from scratch when the CHECK_LOTTERY_KIND event arrives.
     */
    @Receive("CHECK_LOTTERY_KIND")
    public void refreshItemState() {
        fragments.clear();
        chatRoomViewBean.getViewPager().removeAllViews();
        initViewPager();
    }

    /**
     * Saves the current rows into ChatRoomState for initWidget to restore, unless the user is out
     * of the room.
     */
    public void onPause() {
        if (!roomOut) {
            List<HistoryBean> allData = chatAdapter.getAllData();
            ChatRoomState.getInstance().setHistoryList(allData);
        }
    }

    @Receive("CHAT_ROOM_NO_LIST")
    public void chatRoomNoList(int code) {
        chatRoomViewBean.getChatRoomNoListPresenter().getChatRoomList();
    }

    /**
     * Handles server codes and also shows general banner messages; callers pass -1 or 1 just to
     * show text. Codes -100 and 108 reload the room list. -200 reconnects if needed and toasts.
     * 404 and 104 only toast, and 102 toasts and reconnects; all of these return without the
     * banner. Any other code restarts the socket when it is down; while it is connected, 1007
     * toasts and leaves for the room list. The text then shows in msg_tv for about 2 s.
     */
    public void showError(int code, String errorMsg) {
        if (code == -100 || code == -200 || code == 108) {
            if (code == -200) {
                if (chatRoomViewBean != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
                    chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
                }
                ToastUtil.showError(errorMsg);
            } else {
                if (chatRoomViewBean != null && chatRoomViewBean.getChatRoomNoListPresenter() != null) {
                    chatRoomViewBean.getChatRoomNoListPresenter().getChatRoomList();
                }
            }
            return;
        }
        if (code == 404 || code == 104) {
            ToastUtil.showInfo(errorMsg);
            return;
        }
        if (code == 102) {
            ToastUtil.showInfo(errorMsg);
            //这里校验一下socket 是否连接
            if (chatRoomViewBean != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
                chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
            }
            return;
        }
        // Even a banner-only call with code -1 restarts the socket here if it is down.
        if (chatRoomViewBean != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
            chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
        } else if (code == 1007) {
            ToastUtil.showInfo(errorMsg + "，请切换房间");
            changeChatRoom();
        }
        if (chatRoomViewBean != null) {
            //这里把服务器提示信息直接显示在屏幕正上部
            if (chatRoomViewBean.getMsg_tv() != null) {
                chatRoomViewBean.getMsg_tv().setText(errorMsg);
                AnimationUtil.showUpToDownAnimation(chatRoomViewBean.getMsg_tv());
                chatRoomViewBean.getMsg_tv().setVisibility(View.VISIBLE);
            }
            // The static handler is null after onDestroy, so it is recreated before use.
            if (handler == null) {
                handler = new ActivityHandler(chatRoomViewBean.getFActivity());
            }
            // Message 1001 reaches ActivityHandler after 2000 ms and ends in goneView, which
            // slides the banner away.
            handler.sendEmptyMessageDelayed(1001, 2000);
        }
    }

    /**
     * 连接认证成功后获取房间列表
     */
    public void responseInitSuccess(String clent_id) {
        // An empty client id is ignored. Otherwise the id is stored in ChatRoomState and in this
        // presenter, and the room list is requested, which leads to getChatRoomNoListSuccess.
        if (!StringUtil.isEmpty(clent_id)) {
            ChatRoomState.getInstance().setClient_id(clent_id);
            long time = System.currentTimeMillis() / 1000;
            if (oldTime == 0) {
                oldTime = time;
            } else {
                // Times are whole seconds. With oldTime 100, an authentication at 102 gives 2 < 3:
                // it marks the room as left and keeps oldTime at 100. One at 104 gives 4 and moves
                // oldTime to 104.
                if (time - oldTime < 3) {
                    //3秒内两次连接认证，视为连接异常
                    roomOut = true;
                } else {
                    oldTime = time;
                }
            }
            this.client_id = clent_id;
            chatRoomViewBean.getChatRoomNoListPresenter().getChatRoomList();
        }
    }

    /**
     * 内部调用服务器请求登陆返回值
     */
    public void responseLoginData(ChatRoomLoginResponseBean chatRoomLoginResponseBean) {

        // chaTime is recomputed from the server time in every login reply, before any countdown
        // below uses it.
        long nowTime = DateUtils2.parseData(chatRoomLoginResponseBean.getTime());
        chaTime = nowTime - System.currentTimeMillis();

        List<HistoryBean> histories = chatRoomLoginResponseBean.getHistory_list();
        String room_name = chatRoomLoginResponseBean.getRoom_name();
        ChatRoomState.getInstance().setRoom_name(room_name);
        // Shows the room name in the banner; code -1 only takes the general branch of showError.
        showError(-1, "当前房间" + room_name);
        ChatRoomState.getInstance().setWhisperNum(chatRoomLoginResponseBean.getUnread());  //设置私信的数目
        chatRoomViewBean.getChatList().updateNum(chatRoomLoginResponseBean.getUnread());
        ChatRoomState.getInstance().setSend_level_limit(chatRoomLoginResponseBean.getSend_level_limit());
        ChatRoomState.getInstance().setAvater(chatRoomLoginResponseBean.getAvatar_version());
        ChatRoomState.getInstance().setLevelName(chatRoomLoginResponseBean.getLevel_name());
        ChatRoomState.getInstance().setUser_level(chatRoomLoginResponseBean.getUser_level());
        ChatRoomState.getInstance().putGameConfig(chatRoomLoginResponseBean.getGame_config());
        boolean is_room_admin = chatRoomLoginResponseBean.isIs_room_admin();
        //存储用户个人状态是否为管理员
        ChatRoomState.getInstance().setRoomAdmin(is_room_admin);
        isShowForbiddenView(chatRoomLoginResponseBean);

        // Refreshes the send and game buttons from the new game config, then checks the wallet,
        // which decides whether the right action is shown.
        changeSendIcon("");
        checkWallet(chatRoomLoginResponseBean.getGame_config().getGame_id());

        // Cancels any timer and countdown dialogs left from a previous room or login before the
        // game state is rebuilt.
        destroyGame();
        // Only game 1 reads a schedule. Its schedule string maps to the status used by
        // updateSendUi: start_bet 3, end_bet 4, cancel 5, finish 6, and start_scramble 7, which
        // also remembers the envelope to grab. An empty schedule resets the controls. Any other
        // string gives 0, for which updateSendUi only clears the old game.
        if (chatRoomLoginResponseBean.getGame_config().getGame_id() == 1) {//如果是牛牛游戏的话
            int nextStatus = 0;
            String schedule = chatRoomLoginResponseBean.getGame_config().getSchedule();
            if (StringUtil.isEmpty(schedule)) {
                changeRoomStatus();
            } else {
                if ("start_bet".equals(schedule)) {
                    nextStatus = 3;
                } else if ("end_bet".equals(schedule)) {
                    nextStatus = 4;
                } else if ("cancel".equals(schedule)) {
                    nextStatus = 5;
                } else if ("finish".equals(schedule)) {
                    nextStatus = 6;
                } else if ("start_scramble".equals(schedule)) {
                    nextStatus = 7;
                    red_envelope_id = chatRoomLoginResponseBean.getGame_config().getRed_envelope_id();
                }
                updateSendUi(nextStatus, chatRoomLoginResponseBean.getGame_config().getNext_schedule_time(), chatRoomLoginResponseBean.getGame_config().getDealer().getUser_id(), chatRoomLoginResponseBean.getGame_config().getGame_record_id(), chatRoomLoginResponseBean.getGame_config().getBet_amount(), String.valueOf(chatRoomLoginResponseBean.getGame_config().getMin_bet()), String.valueOf(chatRoomLoginResponseBean.getGame_config().getMax_bet()));
                // Hides the countdown text that updateSendUi may have just shown; the dialog
                // callbacks set up in updateSendUi make it visible again.
                chatRoomViewBean.getCountDownText().setVisibility(View.GONE);
            }
        } else {
            changeRoomStatus();
            isShowForbiddenView(chatRoomLoginResponseBean);
        }

        Logger.v("历史记录responseLoginData==" + histories.size());
        AppSettings chatBean = ChatRoomState.getInstance().getChatBean();
        if (chatBean != null) {
            int hNum = chatBean.getFrontHistoryLength();
            // A frontHistoryLength of 0 keeps the current MSG_NUM.
            if (hNum != 0) {
                MSG_NUM = hNum;
            }
        }
        pagingLoading(histories);
    }

    /**
     * Asks the server for the chat game wallet. The right action is shown when the balance is
     * positive or the room runs a game: balance "0.00" with game_id 0 hides it, while balance
     * "12.5" shows it. A missing or empty balance counts as 0, and a failed request leaves the
     * action as it was.
     */
    private void checkWallet(int game_id) {
        Map<String, Object> param = RequestParams.getCA("chatGame", "getWalletInfo");
        doGet(param, new ResponseCallBack<GameWalletModel>() {
            @Override
            public void onSuccess(GameWalletModel gameWalletModel) {
                if (gameWalletModel != null && gameWalletModel.getData() != null) {
                    String money = gameWalletModel.getData().getBalance();
                    double balance = 0.0;
                    if (!StringUtil.isEmpty(money)) {
                        balance = Double.parseDouble(money);
                    }
                    if (balance > 0 || game_id > 0) {
                        chatRoomViewBean.showRightAction(game_id);
                    } else {
                        chatRoomViewBean.hideRightAction();
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    /**
     * Keeps only the newest MSG_NUM messages: with 150 histories and MSG_NUM 100 the sublist runs
     * from index 50 to 150. The loading indicator is dismissed once LoadData has started, not
     * after its background work ends.
     */
    private void pagingLoading(List<HistoryBean> histories) {
        if (histories.size() > MSG_NUM) {
            //加载时从最后返回最大聊天信息
            List<HistoryBean> subList = histories.subList(histories.size() - MSG_NUM, histories.size());
            LoadData(subList);
        } else {
            LoadData(histories);
        }
        getV().dismiss();
    }

    /**
     * Decides whether the user may type, checked in this order. A room admin always may. A room
     * restricted to admins blocks everyone else. A personal ban blocks. Last, a user_level below
     * send_level_limit blocks, for example level 2 against a limit of 3. The ban and restriction
     * flags are stored first, and UPDATE_ITEM_DATA_STATES is emitted so listeners read the new
     * values.
     */
    private void isShowForbiddenView(ChatRoomLoginResponseBean chatRoomLoginResponseBean) {
        boolean is_room_admin = chatRoomLoginResponseBean.isIs_room_admin();
        boolean is_restricted = chatRoomLoginResponseBean.isIs_restricted();
        ChatRoomState.getInstance().setBan_status(chatRoomLoginResponseBean.isBan_status());
        ChatRoomState.getInstance().setEnabled(is_restricted);
        Apollo.emit("UPDATE_ITEM_DATA_STATES");
        if (is_room_admin) {
            callBackProhibitedAll();
        } else if (is_restricted) {
            showError(-1, "当前仅管理员能发言");
            chatRoomViewBean.getTvLevelNot().setText("当前仅管理员能发言");
            callBackProhibited();
        } else {
            //用户被禁止
            if (chatRoomLoginResponseBean.isBan_status()) {
                chatRoomViewBean.getTvLevelNot().setText("您被管理员禁言了,不能发言");
                callBackProhibited();
            } else {
                int send_level_limit = chatRoomLoginResponseBean.getSend_level_limit();
                int user_level = chatRoomLoginResponseBean.getUser_level();
                //判断其他用户能否发言
                if (user_level < send_level_limit) {
                    showError(-1, "晋升为高段位会员可以发言");
                    chatRoomViewBean.getTvLevelNot().setText("晋升为高段位会员可以发言");
                    callBackProhibited();
                } else {
                    callBackProhibitedAll();
                }
            }
        }
    }

    /**
     * Ban pushes change the input only for non-admins. A time of "0" clears the ban flag, but the
     * input stays blocked while the whole room is restricted. Any other time sets the flag and
     * blocks the input only if the room is not already restricted. UPDATE_FUNCTION_ITEM_BAN is
     * emitted in every case.
     */
    public void responseChatBanData(ChatBanResponseBean chatBanResponseBean) {
        if (!ChatRoomState.getInstance().isRoomAdmin()) {
            String time = chatBanResponseBean.getTime();
            if ("0".equals(time)) {
                ChatRoomState.getInstance().setBan_status(false);
                if (ChatRoomState.getInstance().isEnabled()) {
                    chatRoomViewBean.getTvLevelNot().setText("当前仅管理员发言");
                    callBackProhibited();
                } else {
                    callBackProhibitedAll();
                    showError(-1, "您解除禁言了");
                    Logger.e("responseChatBanData+您解除禁言了");
                }
            } else {
                ChatRoomState.getInstance().setBan_status(true);
                if (!ChatRoomState.getInstance().isEnabled()) {
                    showError(-1, "您被禁言了");
                    chatRoomViewBean.getTvLevelNot().setText("您被管理员禁言了,不能发言");
                    callBackProhibited();
                }
            }
        }
        Apollo.emit("UPDATE_FUNCTION_ITEM_BAN");
    }

    /**
     * The restriction flag is stored for everyone, but only non-admins see the effect. Lifting the
     * restriction leaves the input blocked while the user is still banned personally.
     */
    public void responseSetRestricted(RestrictResponseBean chatRestrictBean) {
        //ebabled为true时 表示管理员禁言了 为false时解禁
        boolean enabled = chatRestrictBean.isEnabled();
        ChatRoomState.getInstance().setEnabled(enabled);
        if (!ChatRoomState.getInstance().isRoomAdmin()) {
            if (enabled) {
                showError(-1, "全体禁言");
                callBackProhibited();
                chatRoomViewBean.getTvLevelNot().setText("当前仅管理员发言");
            } else {
                if (ChatRoomState.getInstance().isBan_status()) {
                    chatRoomViewBean.getTvLevelNot().setText("您被管理员禁言了,不能发言");
                    callBackProhibited();
                } else {
                    showError(-1, "全体解禁");
                    callBackProhibitedAll();
                }
            }
        }
        Apollo.emit("UPDATE_FUNCTION_ITEM_BAN");
    }

    /**
     * 禁止发言：显示提示并禁用输入框
     */
    public void callBackProhibited() {
        // Pairs with callBackProhibitedAll, which hides the reason text and re-enables the edit
        // text; both leave the button layout visible.
        chatRoomViewBean.getTvLevelNot().setVisibility(View.VISIBLE);
        chatRoomViewBean.getButtonLayout().setVisibility(View.VISIBLE);
        chatRoomViewBean.getEditText().setText("");
        chatRoomViewBean.getEditText().setEnabled(false);
    }

    /**
     * Undoes callBackProhibited, except that the text cleared there is not restored.
     */
    public void callBackProhibitedAll() {
        chatRoomViewBean.getTvLevelNot().setVisibility(View.GONE);
        chatRoomViewBean.getButtonLayout().setVisibility(View.VISIBLE);
        chatRoomViewBean.getEditText().setEnabled(true);
    }

    /**
     * 有用户加入房间的推送
     */
    public void responseJoinData(final UserBean joinData) {
        // Join notices appear only when settings are loaded and their login toast switch is on.
        if (ChatRoomState.getInstance().getChatBean() != null) {
            if (ChatRoomState.getInstance().getChatBean().isLoginToast()) {
                showError(-1, joinData.getNickname() + "加入了房间");
            }
        }
    }

    /**
     * 当前用户或者其他用户发消息之后推送
     */
    public void responseSayData(final HistoryBean sayBean) {
        // Only messages addressed to "all" enter the room list; other targets are ignored here.
        // When the list already holds more than MSG_NUM rows, the oldest is dropped before
        // LoadIMData adds the new one.
        String to_uid = sayBean.getTo_uid();
        if ("all".equals(to_uid)) {
            List<HistoryBean> data = chatAdapter.getAllData();
            if (data.size() > MSG_NUM) {
                chatAdapter.remove(0);
            }
            LoadIMData(sayBean);
        }
    }

    /**
     * Game messages skip the target check and always enter the list, with the same trim of the
     * oldest row.
     */
    public void responseGameSayData(final HistoryBean sayBean) {
        List<HistoryBean> data = chatAdapter.getAllData();
        if (data.size() > MSG_NUM) {
            chatAdapter.remove(0);
        }
        LoadIMData(sayBean);
    }

    /**
     * 当前用户或者其他用户退出房间之后推送
     */
    public void responseLoginOutData(ChatLogoutResponseBean logoutBean) {
        if (ChatRoomState.getInstance().getChatBean() != null) {
            if (ChatRoomState.getInstance().getChatBean().isLogoutToast()) {
                showError(-1, logoutBean.getFrom_nickname() + "退出了房间");
            }
        }
    }

    /**
     * Removes the first row whose content id matches the withdrawn one. It then rebuilds the @
     * positions from scratch, because every index after the removed row has shifted by one.
     */
    public void responseWithDrawMsgData(ChatWithdrawMsgResponseBean withdrawRresponseBean) {
        String id = withdrawRresponseBean.getContent_id();
        showError(-1, "撤回成功");
        List<HistoryBean> lists = chatAdapter.getAllData();
        for (int i = 0; i < lists.size(); i++) {
            HistoryBean list = lists.get(i);
            String content_id = list.getContent_id();
            if (!TextUtils.isEmpty(content_id) && content_id.equals(id)) {
                chatAdapter.remove(list);
                break;
            }
        }
        lists = chatAdapter.getAllData();
        String setKey = UserInfoManager.getInstance().getUserName() + ChatRoomState.getInstance().getRoomNo();
        // The set of visited @ messages is stored under the user name plus the room number, so
        // each room keeps its own set.
        Set<String> ats = SPUtils.getStringSet(AppContext.getContext(), setKey);
        chatAdapter.clearAt();
        // A row counts as an unread @ when it mentions this user or all, its content id is not in
        // the visited set, and this user did not send it.
        for (int i = 0; i < lists.size(); i++) {
            HistoryBean list = lists.get(i);
            if (hasMine(list.getAt()) && !ats.contains(list.getContent_id()) && !UserInfoManager.getInstance().getUserId().equals(String.valueOf(list.getFrom_user_id()))) {
                chatAdapter.joinAt(i);
            }
        }
        chatAdapter.notifyDataSetChanged();
        chatRoomViewBean.getTvPoint().setText(String.valueOf(chatAdapter.numAt()));
        isAtVisibility();
    }

    public void responseNickName(final ChatNickNameResponseBean chatNickNameResponseBean) {
        showError(-1, chatNickNameResponseBean.getFrom_nickname());
    }

    /**
     * Handles being kicked from the room. It marks the user black in ChatRoomState, sets close
     * code 505, and empties the list and the @ marks. It also sets roomOut, so onPause does not
     * save the emptied list.
     */
    public void responseBlackData() {
        showError(-1, "你已被管理员踢出房间");
        ChatRoomState.getInstance().setBlack(true);
        ChatRoomState.getInstance().setCloseChatRoom(505);
        chatAdapter.clearAt();
        isAtVisibility();
        chatAdapter.clear();
        roomOut = true;
    }

    public void getNickName(String nickname) {
        this.nickName = nickname;
    }

    /**
     * Remembers the row and its content id; getContent_id and onWithdrawMsgSuccess read them
     * afterwards.
     */
    public void deleteMsgOrPic(int position) {
        item = chatAdapter.getAllData().get(position);
        content_id = item.getContent_id();
        chatRoomViewBean.getChatRoomResponsePresenter().deleteMsgOrPic(item);
    }

    public void responseRedEnvelope(HistoryBean mHistoryBean) {
        LoadIMData(mHistoryBean);
    }

    public void responseShareLottery(HistoryBean bean) {
        LoadIMData(bean);
    }

    /**
     * Only one BetLotteryDialog is shown at a time; a new check while one is visible is dropped.
     */
    public void getCheckSuccess(HistoryBean bean) {
        if (betLotteryDialog != null && betLotteryDialog.isShow()) {
            return;
        }
        betLotteryDialog = new BetLotteryDialog(getV().getContext(), bean, new BetLotteryDialog.onItemClickListener() {
            @Override
            public void onBetClick(List<BetItem> contentBeans, String lotteryId, String lotteryIssue) {
                //触发跟投
                Apollo.emit("start_documentary");
                long now = System.currentTimeMillis();
                // A bet is posted only when at least 1000 ms have passed since the previous click,
                // and every click resets the reference time. With no earlier click, clicks at 0,
                // 500 and 1600 ms go like this: the first posts, the second is dropped, and the
                // third posts because 1600 - 500 = 1100.
                if (now - firstClick < 1000) {
                    firstClick = now;
                } else {
                    firstClick = now;
                    chatRoomViewBean.getChatRoomResponsePresenter().postBet(contentBeans, lotteryId, lotteryIssue);
                }
            }
        });
        betLotteryDialog.show();
    }

    public void showBuySuccess() {
        if (betLotteryDialog != null) {
            betLotteryDialog.dismiss();
            betLotteryDialog = null;
        }
    }

    /**
     * Picks the room to log into: the previous room if it is still in the list, otherwise a room
     * with room_password 0 as chosen by ArraysUtil.filterOne. If none matches, room_no stays
     * empty. The choice and the room count go into ChatRoomState. Login is requested only when
     * both a room number and a client id are present; otherwise the user is sent to the room list.
     */
    public void getChatRoomNoListSuccess(List<ChatRoomNoListBean.RoomNoListData.RoomNoItem> listBeans) {
        room_no = "";
        String oldRoomNo = ChatRoomState.getInstance().getRoomNo();
        String roomId = ChatRoomState.getInstance().getRoomId();
        if (!StringUtil.isEmpty(oldRoomNo)) {
            ChatRoomNoListBean.RoomNoListData.RoomNoItem listBean = ArraysUtil.filterOne(listBeans, listBean1 -> listBean1.getRoom_no().equals(oldRoomNo));
            if (listBean != null) {
                room_no = oldRoomNo;
                roomId = listBean.getRoom_id();
            } else {
                listBean = ArraysUtil.filterOne(listBeans, listBean1 -> listBean1.getRoom_password() == 0);
                if (listBean != null) {
                    room_no = listBean.getRoom_no();
                    roomId = listBean.getRoom_id();
                }
            }
        } else {
            ChatRoomNoListBean.RoomNoListData.RoomNoItem listBean = ArraysUtil.filterOne(listBeans, listBean1 -> listBean1.getRoom_password() == 0);
            if (listBean != null) {
                room_no = listBean.getRoom_no();
                roomId = listBean.getRoom_id();
            }
        }
        ChatRoomState.getInstance().putRoomNo(room_no);
        ChatRoomState.getInstance().putRoomId(roomId);
        ChatRoomState.getInstance().setRoomNum(listBeans.size());
        if (!StringUtil.isEmpty(room_no) && !TextUtils.isEmpty(ChatRoomState.getInstance().getClient_id())) {
            showError(-1, "获取房间成功");
            chatRoomViewBean.getChatRoomLoginPresenter().requestChatRoomLogin(false);
        } else {
            changeChatRoom();
        }
    }

    /**
     * Sets close code 505 and list state 1 in ChatRoomState, then opens the room list screen.
     */
    private void changeChatRoom() {
        ChatRoomState.getInstance().setCloseChatRoom(505);
        //switch来判断，是否调到房间列表页面
        ChatRoomState.getInstance().setChatRoomListState(1);
        //当前房间退出 切换房间
        ARouter.getInstance().build("/child/ChatRoomListActivity").navigation();
    }

    /**
     * 点击切换房间需要输入密码的对话框
     */
    @Receive("CHAT_ROOM_LOGIN")
    public void showPsdDialog() {
        // Saves the entered password in ChatRoomState and repeats the room login;
        // onChatRoomLoginSuccess dismisses this dialog.
        psdDialog = new PasswordTipsDialog(chatRoomViewBean.getFActivity(), "请输入房间密码", new PasswordTipsDialog.Listener() {
            @Override
            public void confirm(String password) {
                ChatRoomState.getInstance().setPwd(password);
                chatRoomViewBean.getChatRoomLoginPresenter().requestChatRoomLogin(false);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void jumpCustomService() {
                String url = SPUtils.getString(AppContext.getContext(), "OnlineService");
                ARouterUtil.gotoOnlineService(url);
            }
        });
        psdDialog.show();
    }

    public void onChatRoomLoginSuccess() {
        //登陆房间成功
        Apollo.emit("CHAT_ROOM_LOGIN_SUCCESS");
        // Clears the out-of-room flag, so onPause saves the list again.
        roomOut = false;
        if (psdDialog != null) {
            psdDialog.dismiss();
        }
    }

    public String getClient_id() {
        return client_id;
    }

    @SuppressLint("CheckResult")
    private void LoadData(List<HistoryBean> mHistoryBeans) {
        if (mHistoryBeans == null || mHistoryBeans.size() == 0) {
            chatAdapter.clear();
            chatAdapter.clearAt();
            isAtVisibility();
            return;
        }
        chatAdapter.clear();
        chatAdapter.clearAt();
        // Resetting the last stamped time makes the first row below start a new time group.
        ChatRoomState.getInstance().setRecentDate(null);   //初始化chat最近消息记录时间
        Single.<List<HistoryBean>>create(emitter -> {
            String setKey = UserInfoManager.getInstance().getUserName() + ChatRoomState.getInstance().getRoomNo();
            Set<String> ats = SPUtils.getStringSet(AppContext.getContext(), setKey);
            // A Realm for the worker thread. copyFromRealm detaches the records, so they stay
            // usable after the close two lines down.
            Realm realm = Realm.getInstance(SqlUtil.getChatRoomRedBoxConfig());
            RealmResults<ChatContentRecord> chatRoomContentRecords = realm.where(ChatContentRecord.class).equalTo("userId", UserInfoManager.getInstance().getUserId()).findAll();
            List<ChatContentRecord> redEnvelopeStatusBeans = realm.copyFromRealm(chatRoomContentRecords);
            realm.close();

            for (int i = 0; i < mHistoryBeans.size(); i++) {
                HistoryBean historyBean = mHistoryBeans.get(i);
                // Finds the row of the envelope being grabbed again by its id, so item and
                // robRedBagPosition point at the reloaded object.
                if (!StringUtil.isEmpty(red_envelope_id) && !StringUtil.isEmpty(historyBean.getRed_envelope_id()) && red_envelope_id.equals(historyBean.getRed_envelope_id())) {
                    item = historyBean;
                    robRedBagPosition = i;
                }
                // Game messages get a cow layout from content_type; a content type not listed here
                // leaves the send type unchanged. Every other message is right-aligned when the
                // sender id equals the current user id, and left-aligned otherwise.
                if ("gameCowMessage".equals(historyBean.getType())) {
                    if ("start_bet".equals(historyBean.getContent_type())) {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_START);
                    } else if ("end_bet".equals(historyBean.getContent_type())) {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_END);
                    } else if ("cancel".equals(historyBean.getContent_type())) {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_CANCEL);
                    } else if ("finish".equals(historyBean.getContent_type())) {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_FINISH);
                    }
                } else {
                    int from_user_id = historyBean.getFrom_user_id();
                    String userId = UserInfoManager.getInstance().getUserId();
                    if (!TextUtils.isEmpty(userId) && userId.equals(String.valueOf(from_user_id))) {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_RIGHT);
                    } else {
                        historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_LEFT);
                    }
                }
                // The first row always shows its time and starts a group. A later row shows its
                // time and starts a new group only when ChatDateUtil.isExceedFiveMinute reports a
                // gap from the last stamped time.
                if (i == 0) {
                    ChatRoomState.getInstance().setRecentDate(historyBean.getTime());
                    historyBean.setTimeDisplay(ChatDateUtil.parseChatDate(historyBean.getTime()));
                } else {
                    String date = ChatRoomState.getInstance().getRecentDate();
                    if (ChatDateUtil.isExceedFiveMinute(date, historyBean.getTime())) {
                        ChatRoomState.getInstance().setRecentDate(historyBean.getTime());
                        historyBean.setTimeDisplay(ChatDateUtil.parseChatDate(historyBean.getTime()));
                    }
                }
                // A red envelope row counts as opened when Realm holds a record whose content id
                // equals its envelope id; changeRedBoxStatus writes those records.
                if (historyBean.getContent_type().equals("gameRedEnvelope") || "redEnvelope".equals(historyBean.getType())) {
                    ChatContentRecord statusBean = ArraysUtil.filterOne(redEnvelopeStatusBeans, redEnvelopeStatusBean -> historyBean.getRed_envelope_id().equals(redEnvelopeStatusBean.getContent_id()));
                    if (statusBean != null) {
                        historyBean.setRedBoxStatus(true);
                    }
                }
                // The loop index serves as the adapter position, which matches because the list
                // was cleared above and these rows are added in order.
                if (hasMine(historyBean.getAt()) && !ats.contains(historyBean.getContent_id()) && !UserInfoManager.getInstance().getUserId().equals(String.valueOf(historyBean.getFrom_user_id()))) {
                    chatAdapter.joinAt(i);
                }
            }
            emitter.onSuccess(mHistoryBeans);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(historyBeans -> {
            chatAdapter.addAll(historyBeans);
            chatRoomViewBean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
            chatRoomViewBean.getTvPoint().setText(String.valueOf(chatAdapter.numAt()));
            isAtVisibility();
        });
    }

    public void onDestroyView() {
        if (adapter != null) {
            adapter.fragmentLiat();
        }
        if (apolloBinder != null) {
            apolloBinder.unbind();
            apolloBinder = null;
        }
    }

    /**
     * Cleans up what this presenter started: the timers, the dialogs, the static handler, the
     * Realm, the adapter's subscription and the game state. Last, it strips the activity's decor
     * view of its children.
     */
    public void onDestroy() {
        ChatRoomState.getInstance().setRecentDate(null);   //初始化chat最近消息记录时间
        ChatInputHelper.getInstance().onDestroy();
        if (chatRoomViewBean != null && chatRoomViewBean.getChatRoomResponsePresenter() != null) {
            chatRoomViewBean.getChatRoomResponsePresenter().getCancelTimer();
        }
        if (betLotteryDialog != null) {
            betLotteryDialog.dismiss();
            betLotteryDialog = null;
        }
        // removeCallbacksAndMessages(null) drops the pending banner hide along with anything else
        // queued.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (psdDialog != null) {
            psdDialog.dismiss();
            psdDialog = null;
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        destroyGame();
        if (chatRoomViewBean != null) {
            // Runs after all other cleanup and removes the window content; System.gc is only a
            // hint to the runtime.
            ViewGroup view = (ViewGroup) chatRoomViewBean.getFActivity().getWindow().getDecorView();
            view.removeAllViews();
            System.gc();
        }
    }

    /**
     * Cancels the game countdown and dismisses the three game dialogs. It runs before each new
     * game state, so only one timer and one set of dialogs exists at a time.
     */
    private void destroyGame() {
        if (cowStartBetCountDownTimer != null) {
            cowStartBetCountDownTimer.cancel();
            cowStartBetCountDownTimer = null;
        }
        if (countDialog != null) {
            countDialog.dismiss();
            countDialog = null;
        }
        if (betCountDialog != null) {
            betCountDialog.dismiss();
            betCountDialog = null;
        }
        if (startDialog != null) {
            startDialog.dismiss();
            startDialog = null;
        }
    }

    /**
     * Adds one live message at the end of the list. It trims the oldest row, sets the layout type
     * and the game state, and stamps the time when a new group starts. It then adds the row,
     * scrolls, and recomputes the @ marks off the main thread.
     */
    @SuppressLint("CheckResult")
    private void LoadIMData(HistoryBean historyBean) {
        List<HistoryBean> allData = chatAdapter.getAllData();
        AppSettings chatBean = ChatRoomState.getInstance().getChatBean();
        if (chatBean != null) {
            // This trim uses MSG_NUM and is skipped when no settings are loaded.
            if (allData.size() > MSG_NUM) {
                //始终保持最大记录数
                chatAdapter.remove(0);
                chatAdapter.notifyItemRemoved(0);
            }
        }
        int from_user_id = historyBean.getFrom_user_id();
        String userId = UserInfoManager.getInstance().getUserId();
        int status;
        // The stored schedule follows every incoming message; a missing schedule is written as an
        // empty string.
        if (ChatRoomState.getInstance().getGameConfig() != null) {
            ChatRoomState.getInstance().getGameConfig().setSchedule(historyBean.getSchedule() == null ? "" : historyBean.getSchedule());
        }
        // Cow game messages and cow red envelopes drive the game status: start_bet 3, end_bet 4,
        // cancel 5, finish 6, start_scramble 7, and 0 otherwise. The first four set a cow layout,
        // start_scramble gets the left or right layout, and rows with any other schedule keep
        // their existing send type.
        if ("gameCowMessage".equals(historyBean.getType()) || ("gameRedEnvelope".equals(historyBean.getType()) && "cow".equals(historyBean.getGame_code()))) {
            status = 0;
            if ("start_bet".equals(historyBean.getSchedule())) {
                historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_START);
                status = 3;
            } else if ("end_bet".equals(historyBean.getSchedule())) {
                historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_END);
                status = 4;
            } else if ("cancel".equals(historyBean.getSchedule())) {
                historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_CANCEL);
                status = 5;
            } else if ("finish".equals(historyBean.getSchedule())) {
                historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_COW_FINISH);
                status = 6;
            } else if ("start_scramble".equals(historyBean.getSchedule())) {
                status = 7;
                checkMyMsg(historyBean, from_user_id, userId);
            }
            ChatRoomState.getInstance().getGameConfig().setSchedule(historyBean.getSchedule());
            Apollo.emit("UPDATE_FUNCTION_ITEM_BAN");
            // Game messages pass the sender as the dealer id, 0 as the current bet amount, and the
            // row's min and max bet for the hint in the bet input.
            updateSendUi(status, historyBean.getNext_schedule_time(), String.valueOf(historyBean.getFrom_user_id()), historyBean.getGame_record_id(), 0, historyBean.getCow_min_bet(), historyBean.getCow_max_bet());
        } else {
            checkMyMsg(historyBean, from_user_id, userId);
        }
        historyBean.setSendState(ChatConstants.CHAT_ITEM_SENDING);
        // A cow red envelope becomes the row to grab. Its position is the row count before the
        // add, which is the index the row gets: with 40 rows it becomes row 40.
        if ("gameRedEnvelope".equals(historyBean.getType()) && "cow".equals(historyBean.getGame_code())) {
            robRedBagPosition = chatAdapter.getCount();
            item = historyBean;
            red_envelope_id = item.getRed_envelope_id();
        }
        // Uses the same time grouping as LoadData: the time shows only when the gap check against
        // the last stamped time passes.
        String date = ChatRoomState.getInstance().getRecentDate();
        if (ChatDateUtil.isExceedFiveMinute(date, historyBean.getTime())) {
            ChatRoomState.getInstance().setRecentDate(historyBean.getTime());
            historyBean.setTimeDisplay(ChatDateUtil.parseChatDate(historyBean.getTime()));
        }
        historyBean.setSendState(ChatConstants.CHAT_ITEM_SEND_SUCCESS);
        chatAdapter.add(historyBean);
        chatAdapter.notifyItemRangeChanged(0, chatAdapter.getCount());
        // The current user's own messages always scroll to the bottom. Other messages scroll only
        // if the list was already at the bottom, so reading older messages is not interrupted.
        if (historyBean.getSendType() == ChatConstants.CHAT_ITEM_TYPE_RIGHT) {
            chatRoomViewBean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
        } else {
            boolean visBottom = chatRoomViewBean.getChatList().isVisBottom();
            if (visBottom) {
                chatRoomViewBean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
            }
        }
        historyBean.setSendState(ChatConstants.CHAT_ITEM_SEND_SUCCESS);
        // Snapshot for the worker thread. If the adapter list differs when the result arrives, the
        // positions may be stale, so they are discarded.
        List<HistoryBean> beans = new ArrayList<>(chatAdapter.getAllData());
        Single.<List<Integer>>create(emitter -> {
            String setKey = UserInfoManager.getInstance().getUserName() + ChatRoomState.getInstance().getRoomNo();
            Set<String> ats = SPUtils.getStringSet(AppContext.getContext(), setKey);
            List<Integer> atPositions = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                HistoryBean list = beans.get(i);
                if (hasMine(list.getAt()) && !ats.contains(list.getContent_id()) && !UserInfoManager.getInstance().getUserId().equals(String.valueOf(list.getFrom_user_id()))) {
                    atPositions.add(i);
                }
            }
            emitter.onSuccess(atPositions);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(atPositions -> {
            if (!beans.equals(chatAdapter.getAllData())) {
                return;
            }
            chatAdapter.clearAt();
            for (int position : atPositions) {
                chatAdapter.joinAt(position);
            }
            Logger.e("chatAdapterjoinAt==" + chatAdapter.numAt());
            chatRoomViewBean.getTvPoint().setText(String.valueOf(chatAdapter.numAt()));
            isAtVisibility();
        });
    }

    /**
     * Right-aligns the message when the sender is the current user. Otherwise it left-aligns the
     * message and shows the back-to-bottom arrow.
     */
    private void checkMyMsg(HistoryBean historyBean, int from_user_id, String userId) {
        if (!TextUtils.isEmpty(userId) && userId.equals(String.valueOf(from_user_id))) {
            historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_RIGHT);
        } else {
            historyBean.setSendType(ChatConstants.CHAT_ITEM_TYPE_LEFT);
            chatRoomViewBean.getIvGoBack().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the game controls for one status; the values come from the schedule mapping in
     * responseLoginData and LoadIMData. Status 3 is the betting phase, with a countdown and bet
     * dialogs. Status 4 is the closed phase, with a waiting countdown. Statuses 5 and 6 reset the
     * controls, 7 shows the grab button, and any other value only clears the previous game.
     */
    private void updateSendUi(int status, String next_schedule_time, String userId, String game_record_id, double bet_amount, String cow_min_bet, String cow_max_bet) {
        destroyGame();
        // The user counts as dealer when userId is theirs, and also whenever they are a room
        // admin, so an admin gets the dealer view in every phase.
        boolean isDealer = UserInfoManager.getInstance().getUserId().equals(userId) || ChatRoomState.getInstance().isRoomAdmin();
        if (status == 3) {
            chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
            chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
            chatRoomViewBean.getMsgSend().setImageResource(R.mipmap.send_defualt);
            chatRoomViewBean.getMsgPlayGameButton().setEnabled(false);
            // The first callback runs the bet precheck through checkCanBet; the second makes the
            // countdown text visible again.
            countDialog = new BetCountdownDialog(getV().getContext(), isDealer, () -> {
                checkCanBet(game_record_id);
                return null;
            }, () -> {
                chatRoomViewBean.getCountDownText().setVisibility(View.VISIBLE);
                return null;
            });
            // Non-dealers get the bet button and an input dialog whose hint shows the min and max
            // bet; dealers get neither.
            if (!isDealer) {
                countDialog.showBet();
                betCountDialog = new BetInputDialog(getV().getContext(), s -> {
                    betCowGame(game_record_id, s);
                    return null;
                });
                betCountDialog.changeHint(cow_min_bet, cow_max_bet);
            } else {
                countDialog.hidBet();
            }
            // The dialogs open only when ChatRoomState reports current position 1; otherwise only
            // the countdown text shows the time.
            if (ChatRoomState.getInstance().getCurrPosition() == 1) {
                countDialog.show();
            }
            chatRoomViewBean.getCountDownText().setVisibility(View.VISIBLE);

            // When a bet is already placed, for example 20.0, the button turns grey with the text
            // 当前投注:20.0元. Otherwise it becomes a red 投注 button tagged with the game record id.
            if (bet_amount > 0) {
                hasBetBtnStatus("当前投注:" + bet_amount + "元");
                countDialog.hidBet();
            } else {
                chatRoomViewBean.getBtnOneKeyOpen().setText("投注");
                chatRoomViewBean.getBtnOneKeyOpen().setEnabled(true);
                chatRoomViewBean.getBtnOneKeyOpen().setBackgroundResource(R.mipmap.icon_one_key_red_btn);
                chatRoomViewBean.getBtnOneKeyOpen().setTextColor(ContextCompat.getColor(getV().getContext(), com.just.agentweb.R.color.white));
                chatRoomViewBean.getBtnOneKeyOpen().setTag(game_record_id);
            }
            // Non-dealers see the bet button instead of the edit text; dealers keep the edit text.
            chatRoomViewBean.getBtnOneKeyOpen().setVisibility(isDealer ? View.INVISIBLE : View.VISIBLE);
            chatRoomViewBean.getEditText().setVisibility(!isDealer ? View.INVISIBLE : View.VISIBLE);
            // Remaining time in device terms. Suppose the target parses to 1,000,060,000 ms, the
            // device clock reads 1,000,000,000 and the server is 5,000 ms ahead. That gives 55,000
            // ms, so the first tick shows about 55 s. A target already past gives a non-positive
            // length, and the timer then finishes at once.
            long time = DateUtils2.parseData(next_schedule_time) - System.currentTimeMillis() - chaTime;
            cowStartBetCountDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long count = millisUntilFinished / 1000;
                    countDialog.changeCountdown(count);
                    if (betCountDialog != null) {
                        betCountDialog.changeCountdown(count);
                    }
                    // Seconds are floored and padded to two digits: 7 shows as 07 and 42 as 42.
                    String countString = "" + count;
                    if (count < 10) {
                        countString = "0" + count;
                    }
                    chatRoomViewBean.getCountDownText().setText(countString);
                }

                // When betting ends, both dialogs close and the countdown text hides.
                @Override
                public void onFinish() {
                    if (countDialog != null) {
                        countDialog.dismiss();
                    }
                    if (betCountDialog != null) {
                        betCountDialog.dismiss();
                    }
                    chatRoomViewBean.getCountDownText().setVisibility(View.GONE);
                }
            };
            cowStartBetCountDownTimer.start();
        } else if (status == 4) {
            chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
            chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
            chatRoomViewBean.getMsgSend().setImageResource(R.mipmap.send_defualt);
            chatRoomViewBean.getMsgPlayGameButton().setEnabled(false);
            // The same server-corrected remaining time as in the betting phase.
            long time = DateUtils2.parseData(next_schedule_time) - System.currentTimeMillis() - chaTime;
            hasBetBtnStatus("投注已结束");
            chatRoomViewBean.getBtnOneKeyOpen().setVisibility(isDealer ? View.INVISIBLE : View.VISIBLE);
            chatRoomViewBean.getEditText().setVisibility(isDealer ? View.VISIBLE : View.INVISIBLE);
            startDialog = new NoBetCountdownDialog(getV().getContext(), () -> {
                chatRoomViewBean.getCountDownText().setVisibility(View.VISIBLE);
                return null;
            });
            // Back and outside touches cannot close the waiting dialog; the timer's finish or
            // destroyGame closes it.
            startDialog.setCancelable(false);
            startDialog.setCanceledOnTouchOutside(false);
            if (ChatRoomState.getInstance().getCurrPosition() == 1) {
                startDialog.show();
            }

            cowStartBetCountDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long count = millisUntilFinished / 1000;
                    startDialog.changeCountdown(count);
                    String countString = "" + count;
                    if (count < 10) {
                        countString = "0" + count;
                    }
                    chatRoomViewBean.getCountDownText().setText(countString);
                }

                @Override
                public void onFinish() {
                    if (startDialog != null) {
                        startDialog.dismiss();
                    }
                }
            };
            cowStartBetCountDownTimer.start();
        } else if (status == 5 || status == 6) {
            changeRoomStatus();
        } else if (status == 7) {
            onkeyOpenRedboxButton(isDealer);
        }
    }

    /**
     * Hides the countdown and the one-key button, shows the edit text, re-enables the game button
     * and recomputes the send icons.
     */
    private void changeRoomStatus() {
        chatRoomViewBean.getCountDownText().setVisibility(View.GONE);
        chatRoomViewBean.getBtnOneKeyOpen().setVisibility(View.INVISIBLE);
        chatRoomViewBean.getEditText().setVisibility(View.VISIBLE);
        chatRoomViewBean.getMsgPlayGameButton().setEnabled(true);
        changeSendIcon("");
    }

    /**
     * In the grab phase, non-dealers get a red 一键抢红包 button in place of the edit text, while
     * dealers keep typing.
     */
    private void onkeyOpenRedboxButton(boolean isDealer) {
        chatRoomViewBean.getBtnOneKeyOpen().setVisibility(isDealer ? View.INVISIBLE : View.VISIBLE);
        chatRoomViewBean.getEditText().setVisibility(isDealer ? View.VISIBLE : View.INVISIBLE);
        chatRoomViewBean.getCountDownText().setVisibility(View.GONE);
        chatRoomViewBean.getBtnOneKeyOpen().setText("一键抢红包");
        chatRoomViewBean.getBtnOneKeyOpen().setEnabled(true);
        chatRoomViewBean.getBtnOneKeyOpen().setBackgroundResource(R.mipmap.icon_one_key_red_btn);
        chatRoomViewBean.getBtnOneKeyOpen().setTextColor(ContextCompat.getColor(getV().getContext(), com.just.agentweb.R.color.white));
        changeSendIcon("");
    }

    /**
     * Turns the one-key button into a grey label with the given text; it is not disabled here.
     */
    private void hasBetBtnStatus(String status) {
        chatRoomViewBean.getBtnOneKeyOpen().setText(status);
        chatRoomViewBean.getBtnOneKeyOpen().setBackgroundResource(R.mipmap.icon_one_key_gray_btn);
        chatRoomViewBean.getBtnOneKeyOpen().setTextColor(ContextCompat.getColor(getV().getContext(), R.color.color_333333));
    }

    /**
     * First step of a bet, sent with type 1. On success the countdown dialog gives way to the
     * amount input. On failure the button is tagged again with the record id and checkBetError
     * handles the code.
     */
    public void checkCanBet(String game_record_id) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("cowChatGame", "userBet");
        Map<String, Object> param = new HashMap<>();
        param.put("game_record_id", game_record_id);
        param.put("type", "1");
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                showBetCountDownDialog();
            }

            @Override
            public void onError(int code, String errorMsg) {
                chatRoomViewBean.getBtnOneKeyOpen().setTag(game_record_id);
                checkBetError(code, errorMsg);
            }
        });
    }

    /**
     * Second step of a bet, sent with type 2 and the entered amount. On success the input dialog
     * is marked as bet and closed, and the button shows 当前投注:50元 for an input of 50.
     */
    private void betCowGame(String game_record_id, String postMoney) {
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("cowChatGame", "userBet");
        Map<String, Object> param = new HashMap<>();
        param.put("game_record_id", game_record_id);
        param.put("type", "2");
        param.put("amount", postMoney);
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (betCountDialog != null) {
                    betCountDialog.changeHasBet();
                    betCountDialog.dismiss();
                    chatRoomViewBean.getCountDownText().setVisibility(View.VISIBLE);
                }
                hasBetBtnStatus("当前投注:" + postMoney + "元");
            }

            @Override
            public void onError(int code, String errorMsg) {
                checkBetError(code, errorMsg);
            }
        });
    }

    /**
     * Codes 2004 to 2007 close the countdown dialog. Then 2005 and 2007 offer the wallet through a
     * recharge dialog, and 2004 and 2006 show a one-button notice. Every other code goes to the
     * view's showError.
     */
    private void checkBetError(int code, String errorMsg) {
        if (code == 2004 || code == 2005 || code == 2006 || code == 2007) {
            if (countDialog != null) {
                countDialog.dismiss();
            }
            if (code == 2005 || code == 2007) {
                ConfirmCancelDialog normalDialog = new ConfirmCancelDialog(getV().getContext(), "余额不足", errorMsg);
                normalDialog.setTextConfirm("去充值");
                normalDialog.setTextCancel("下次再说");
                normalDialog.setOnConfirmClick(v -> {
                    ARouterUtil.gotoChatWallet();
                    normalDialog.dismiss();
                });
                normalDialog.show();
            } else {
                OneButtonDialog dialog = new OneButtonDialog(getV().getContext(), "通知", errorMsg);
                dialog.setConfirmText("关闭");
                dialog.show();
            }
        } else {
            getV().showError(code, errorMsg);
        }
    }

    /**
     * Closes the countdown dialog and opens the amount input. The input opens only when current
     * position is 1 and the input exists, which happens only for non-dealers in the betting phase.
     */
    public void showBetCountDownDialog() {
        if (countDialog != null) {
            countDialog.dismiss();
        }

        if (betCountDialog != null) {
            if (ChatRoomState.getInstance().getCurrPosition() == 1) {
                betCountDialog.show();
            }
        }

    }

    /**
     * True when the @ field is "all" or lists the user id as one exact comma-separated item. With
     * user id 9, "5,9" matches but "59" does not; null never matches.
     */
    private boolean hasMine(String at) {
        if (at == null) return false;
        if ("all".equals(at)) {
            return true;
        } else {
            String[] atPersons = at.split(",");
            return Arrays.asList(atPersons).contains(UserInfoManager.getInstance().getUserId());//判断是否有自己
        }
    }

    private void SplicingStr() {
        // Rebuilds atStr from atList. For example, ["5", "9"] gives "5,9".
        atStr = "";
        if (atList.size() > 0) {
            for (int i = 0; i < atList.size(); i++) {
                String s = atList.get(i);
                if (i != (atList.size() - 1)) {
                    atStr = atStr + s + ",";
                } else {
                    atStr = atStr + s;
                }
            }
        }
    }

    /**
     * These getters hand the outgoing message to the say request. clickMsgSend, sendImage and
     * sendEmoji fill the fields right before requestChatRoomSay.
     */
    public String getSayContent() {
        return contentMsg;
    }

    public String getContent_id() {
        return content_id;
    }

    /**
     * Removes the row remembered by deleteMsgOrPic.
     */
    public void onWithdrawMsgSuccess() {
        chatAdapter.remove(item);
    }

    public String getTo_uid() {
        //私信对象
        return to_uid;
    }

    public String getContent_type() {
        //发送内容类型
        return content_type;
    }

    public String getNl2br() {
        //换行符标记
        return nl2br;
    }

    /**
     * Resets the @ list, the joined @ string and the content after a successful send, so the next
     * message starts empty.
     */
    public void onChatSaySuccesss() {
        atList.clear();
        atStr = "";
        this.contentMsg = "";
        showError(1, "发送成功");
    }

    public String getAt() {
        return atStr;
    }

    public String getNickname() {
        return nickName;
    }

    /**
     * Persists the nickname given through getNickName once the server accepts it.
     */
    public void onSetNickNameSuccess() {
        SPUtils.putString(AppContext.getContext(), "nickname", nickName);
        showError(1, "设置昵称成功");
    }

    /**
     * 选中@人员后，在输入框填写
     */
    public void addAtSomebody(String s) {
        // Appends " @name " only for room admins, and only when the text does not already contain
        // @name; the cursor then moves to the end.
        String text = chatRoomViewBean.getEditText().getText().toString();
        if (!text.contains("@" + s)) {
            if (ChatRoomState.getInstance().isRoomAdmin()) {
                text = text + " @" + s + " ";
                chatRoomViewBean.getEditText().setText(text);
                chatRoomViewBean.getEditText().setSelection(text.length());
            }
        }
    }

    public ChatAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Adapter callbacks. Header clicks remember the clicked message (historyBean) or list user
     * (userBean), which the ban, block and private dialog steps read later. Red envelope clicks
     * set item, robRedBagPosition and red_envelope_id for the grab flow.
     */
    private ChatAdapter.OnItemClickListener itemClickListener = new ChatAdapter.OnItemClickListener() {
        @Override
        public void onHeaderNoSpeakClick(int position) {
            // Remembers the clicked message and passes its sender id to the view.
            historyBean = chatAdapter.getAllData().get(position);
            getV().setFrom_user_id(String.valueOf(historyBean.getFrom_user_id()));
        }

        @Override
        public void onHeaderChatPersonClick(RecyclerAdapter recyclerAdapter, Object o) {
            ChatRoomPresenter.this.recyclerAdapter = recyclerAdapter;
            userBean = (UserBean) o;
            getV().setFrom_user_id(String.valueOf(userBean.getUser_id()));
        }

        @Override
        public void onAt(String uid, String name) {
            // Only admins collect uids for the @ field, and addAtSomebody writes nothing for other
            // users, so for non-admins this callback has no effect.
            if (ChatRoomState.getInstance().isRoomAdmin()) {
                if (!atList.contains(uid)) {
                    atList.add(uid);
                }
            }
            addAtSomebody(name);
        }

        @Override
        public void onImageClick(View view, int position) {

        }

        @Override
        public void onHeadLevelNoClick() {
            DialogUtil.showSingleBtnTip(getV().getContext(), "用户等级不够,不能发言", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }

        @Override
        public void onNotManager() {
            DialogUtil.showSingleBtnTip(getV().getContext(), "不是管理者,不能对其他用户禁言", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }

        @Override
        public void onImageLongClick(View view, int position) {
            deleteMsgOrPic(position);
        }

        @Override
        public void onMsgLongClick(View view, int position) {
            deleteMsgOrPic(position);
        }

        @Override
        public void onRobRedBag(View view, int position, boolean isManager) {
            // Both grab callbacks record their target before calling the red bag presenter,
            // because the replies in getRedBagStatus and onGameRedBagStatus read item and
            // red_envelope_id.
            ChatRoomPresenter.this.isManager = isManager;
            robRedBagPosition = position;
            item = chatAdapter.getItem(position);
            red_envelope_id = item.getRed_envelope_id();
            chatRoomViewBean.getRobRedBagPresenter().RobRedBag();
        }

        @Override
        public void onGameRobRedBox(HistoryBean historyBean, int position, boolean isManager) {
            ChatRoomPresenter.this.isManager = isManager;
            robRedBagPosition = position;
            item = chatAdapter.getItem(position);
            red_envelope_id = item.getRed_envelope_id();
            chatRoomViewBean.getRobRedBagPresenter().checkGameRobRedBag();
        }

        @Override
        public void onDisposableAct(Disposable disposable) {
            mDisposable = disposable;
        }

        // The isUser flag picks the target. True uses the message from onHeaderNoSpeakClick, false
        // uses the user from onHeaderChatPersonClick. getUid and getTime follow the same flag.
        @Override
        public void onUserForbidden(boolean isUser) {
            if (userDialog != null) {
                userDialog.dismiss();
                userDialog = null;
            }
            //调取后台禁言
            isBlack = false;
            isUserForbidden = isUser;
            if (isUser) {
                requestUserForbidden(historyBean);
            } else {
                requestUserForbidden(userBean);
            }
        }

        // Makes the same choice as onUserForbidden, but sets isBlack so that getUid reads
        // isPullBlackBean.
        @Override
        public void onPullBlack(boolean isUser) {
            if (userDialog != null) {
                userDialog.dismiss();
                userDialog = null;
            }
            //调取后台拉黑
            isBlack = true;
            isPullBlackBean = isUser;
            if (isUser) {
                requestPullBlack(historyBean);
            } else {
                requestPullBlack(userBean);
            }
        }

        @Override
        public void onBuyLottery(HistoryBean historyBean) {
            // Stores the default multiple as the bet total before the response presenter checks
            // the issue.
            ChatRoomState.getInstance().setBetTotalMoney(historyBean.getDefault_multiple());
            getV().loading();
            chatRoomViewBean.getChatRoomResponsePresenter().checkIssue(historyBean);
        }

        @Override
        public void onJumpPrivateChatActivity(int position) {
            HistoryBean historyBean = chatAdapter.getAllData().get(position);
            // Opens a private chat with the sender; the avatar number is passed under the key
            // level.
            ARouter.getInstance().build("/child/ChatRoomPrimaryChatActivity")
                    .withString("nickname", historyBean.getFrom_nickname())
                    .withString("to_user_id", String.valueOf(historyBean.getFrom_user_id()))
                    .withInt("level", historyBean.getFrom_avatar())
                    .withBoolean("from_is_room_admin", historyBean.isFrom_is_room_admin())
                    .withInt("type", 1).navigation();
        }
    };

    /**
     * Each overload stores its target for getUid, then lets the view send the request.
     */
    private void requestPullBlack(HistoryBean historyBean) {
        forbiddenBean = historyBean;
        getV().requestPullBlack();
    }

    private void requestPullBlack(UserBean user) {
        mUserBean = user;
        getV().requestPullBlack();
    }

    private void requestUserForbidden(HistoryBean historyBean) {
        forbiddenBean = historyBean;
        getV().requestUserForbidden();
    }

    private void requestUserForbidden(UserBean user) {
        mUserBean = user;
        getV().requestUserForbidden();
    }

    /**
     * Returns from_uid of the stored message or handicap_uid of the stored user, depending on
     * which action ran last and its isUser flag.
     */
    public String getUid() {
        if (isBlack) {
            return isPullBlackBean ? forbiddenBean.getFrom_uid() : mUserBean.getHandicap_uid();
        } else {
            return isUserForbidden ? forbiddenBean.getFrom_uid() : mUserBean.getHandicap_uid();
        }
    }

    public String getRoom_no() {
        return TextUtils.isEmpty(room_no) ? ChatRoomState.getInstance().getRoomNo() : room_no;
    }

    /**
     * 获取时长 0 永久禁言
     */
    public String getTime() {
        //0 长期禁言   null解除禁言
        if (isUserForbidden) {
            // Derived from the target's current state. A message sender already in ChatRoomState's
            // ban list, or a list user with ban_status set, gives "0"; otherwise the result is
            // null.
            return ChatRoomState.getInstance().getUserBanList().contains(forbiddenBean.getFrom_uid()) ? "0" : null;
        } else {
            return userBean.isBan_status() ? "0" : null;
        }
    }

    /**
     * Reports only for message targets, reading the ban list after the change: a uid no longer in
     * the list means the ban was lifted.
     */
    public void onSetBanSuccess() {
        if (isUserForbidden) {
            if (!ChatRoomState.getInstance().getUserBanList().contains(forbiddenBean.getFrom_uid()))
                showError(-1, "解除禁言成功!");
            else showError(-1, "禁言成功!");
        }

    }

    /**
     * Removes from the list the rows sent by the blocked message sender, matched by from_uid.
     */
    public void onBlackNameSuccess() {
        showError(-1, "拉黑成功");
        String fromUid = forbiddenBean.getFrom_uid();
        List<HistoryBean> allData = chatAdapter.getAllData();
        if (allData != null && allData.size() > 0) {
            for (int i = 0; i < allData.size(); i++) {
                HistoryBean mHistoryBean = allData.get(i);
                String from_uid = mHistoryBean.getFrom_uid();
                if (fromUid.equals(from_uid)) {
                    chatAdapter.remove(mHistoryBean);
                }
            }
        }
    }

    /**
     * Handles a block on a list user. It removes matching users from the list adapter remembered
     * in onHeaderChatPersonClick, comparing the target's handicap_uid with each user's from_uid.
     */
    public void onSuccess() {
        showError(-1, "拉黑成功");
        String fromUid = userBean.getHandicap_uid();
        List<UserBean> userBeanList = recyclerAdapter.getDatas();
        if (userBeanList != null && userBeanList.size() > 0) {
            for (int i = 0; i < userBeanList.size(); i++) {
                UserBean mUserBean = userBeanList.get(i);
                String from_uid = mUserBean.getFrom_uid();
                if (fromUid.equals(from_uid)) {
                    recyclerAdapter.remove(i);
                    recyclerAdapter.notifyDataChanged();
                }
            }
        }
    }

    /**
     * Images arrive as a base64 string and need a connected socket. When the socket is down it is
     * restarted and nothing is sent.
     */
    @Receive("SEND_IMAGE")
    public void sendImage(String base64Str) {
        if (chatRoomViewBean != null && chatRoomViewBean.getChatRoomResponsePresenter() != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
            ToastUtil.showInfo("重新连接中,请稍候再试");
            chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
            return;
        }
        content_type = "imageUrl";
        this.contentMsg = base64Str;
        if (chatRoomViewBean != null) {
            chatRoomViewBean.getChatRoomSayPresenter().requestChatRoomSay();
        }
    }

    public String getRed_envelope_id() {
        return red_envelope_id;
    }

    /**
     * Handles the check reply for an ordinary red envelope. For codes 1151 to 1153 on a row not
     * yet marked, the opened state is recorded, and 1153 then opens the detail page directly.
     * Other codes get a new RobRedBagDialog: its confirm opens the bag and its detail link opens
     * the detail page with this code.
     */
    public void getRedBagStatus(int code, String errorMsg) {  //抢红包红包验证
        boolean showLogo = false;
        if (!item.getRedBoxStatus() && (code == 1151 || code == 1152 || code == 1153)) {
            showLogo = true;
        }
        if (showLogo) {
            changeRedBoxStatus();
        }
        if (code == 1153) {
            Log.e("---", "1886" + code);
            ARouterUtil.gotoRedBoxDetail(red_envelope_id, item, isManager);
            return;
        }
        // The previous dialog is dismissed and nulled here, so a fresh dialog is built for each
        // reply.
        if (robRedDialog != null) {
            robRedDialog.dismiss();
            robRedDialog = null;
        }
        if (robRedDialog == null) {
            robRedDialog = new RobRedBagDialog(false, true, isManager, chatRoomViewBean.getFActivity(), item, code, errorMsg, new RobRedBagDialog.RobRedBagActionListener() {
                @Override
                public void onConfirmLister(String str) {
                    chatRoomViewBean.getRobRedBagPresenter().openRedBag();
                }

                @Override
                public void onDetailRedBagMsg(HistoryBean item) {
                    Log.e("---", "1905");
                    ARouterUtil.gotoRedBoxDetail(red_envelope_id, ChatRoomPresenter.this.item, isManager, code);
                    robRedDialog.dismiss();
                    robRedDialog = null;
                }
            });
            robRedDialog.show();
        } else if (robRedDialog.isShowing()) {
            Apollo.emit("SHOW_ROB_RED_ENVELOPE_CODE", code);
        } else {
            robRedDialog.show();
            Apollo.emit("SHOW_ROB_RED_ENVELOPE_CODE", code);
        }
    }

    /**
     * Handles the check reply for a game red envelope. 1153 and 1155 open the game envelope
     * details and mark the row. 1151, 1152 and 1154 emit finish_default_red_envelope_activity,
     * then open the default envelope page with the code when item is null or another user sent it
     * (marking the row unless the code is 1154), or go to the details for the user's own envelope.
     * 1156 offers a recharge, 1157 and 1158 show a notice, and any other code emits the finish
     * event and shows a warning.
     */
    public void onGameRedBagStatus(int code, String errorMsg, String red_envelope_id) {
        switch (code) {
            case 1153:
            case 1155:
                onSuccessGameRedEnvelope(red_envelope_id);
                break;

            case 1151:
            case 1152:
            case 1154:
                Apollo.emit("finish_default_red_envelope_activity");
                if (item == null || !UserInfoManager.getInstance().getUserId().equals(String.valueOf(item.getFrom_user_id()))) {
                    ARouterUtil.gotoDefaultRedEnvelope(red_envelope_id, code, "");
                    if (code != 1154) {
                        changeRedBoxStatus();
                    }
                } else {
                    onSuccessGameRedEnvelope(red_envelope_id);
                }
                break;

            case 1156:
                ConfirmCancelDialog normalDialog = new ConfirmCancelDialog(getV().getContext(), "通知", errorMsg);
                normalDialog.setTextConfirm("去充值");
                normalDialog.setTextCancel("下次再说");
                normalDialog.setOnConfirmClick(v -> {
                    ARouterUtil.gotoChatWallet();
                    normalDialog.dismiss();
                });
                normalDialog.show();
                break;

            case 1157:
            case 1158:
                OneButtonDialog dialog = new OneButtonDialog(getV().getContext(), "通知", errorMsg);
                dialog.setConfirmText("确定");
                dialog.show();
                break;

            default:
                Apollo.emit("finish_default_red_envelope_activity");
                getV().showWarning(errorMsg);
                break;

        }
    }

    /**
     * Opens the game envelope details page and marks the remembered row as opened.
     */
    public void onSuccessGameRedEnvelope(String red_envelope_id) {
        ARouterUtil.gotoCattleRedPacketDetailsActivity(red_envelope_id);
        changeRedBoxStatus();
    }

    /**
     * Opens the default envelope page for the remembered envelope, with code 0 and its greeting.
     */
    public void onOpenGameRedBag() {
        ARouterUtil.gotoDefaultRedEnvelope(red_envelope_id, 0, item.getGreetings());
    }

    /**
     * Broadcasts the amount grabbed and marks the row as opened.
     */
    public void getSuccessRedEnvelope(String money) {  //抢红包成功后广播抢到的金额
        Apollo.emit("SHOW_ROB_RED_ENVELOPE_MONEY", money);
        changeRedBoxStatus();
    }

    /**
     * Saves a record of the user id and envelope id, so LoadData marks the envelope as opened
     * after a reload. It then flags the remembered item on the UI thread and redraws the row at
     * robRedBagPosition. Both values must already point at the envelope; the click and load paths
     * set them.
     */
    private void changeRedBoxStatus() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ChatContentRecord statusBean = new ChatContentRecord();
                statusBean.setUserId(UserInfoManager.getInstance().getUserId());
                statusBean.setContent_id(item.getRed_envelope_id());
                realm.copyToRealm(statusBean);
                ((Activity) getV().getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        item.setRedBoxStatus(true);
                        chatAdapter.notifyItemChanged(robRedBagPosition);
                    }
                });
            }
        });

    }

    /**
     * Lets ChatRoomState rewrite the nickname on the current rows, then redraws all rows.
     */
    @Receive("REFRESH_CHAT_ROOM_NICKNAME")
    public void refreshUserNickName(String nickname) {
        //聊天室昵称改变
        ChatRoomState.getInstance().refreshUserNickName(chatAdapter.getAllData(), nickname);
        chatAdapter.notifyDataSetChanged();
    }

    @Receive("CHANGE_USER_ICON")
    public void refreshUserIcon() {
        ChatRoomState.getInstance().refreshUserIcon(chatAdapter.getAllData());
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Switches room from the room list: clears the input, hides the panel, stores the new room and
     * logs in with the true flag.
     */
    @Receive("CHECK_CHAT_ROOM_SURE")
    public void checkChatRoom(ChatRoomNoListBean.RoomNoListData.RoomNoItem roomNoItem) {
        chatRoomViewBean.getEditText().setText("");
        chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
        room_no = roomNoItem.getRoom_no();
        ChatRoomState.getInstance().putRoomNo(room_no);
        ChatRoomState.getInstance().putRoomId(roomNoItem.getRoom_id());
        chatRoomViewBean.getChatRoomLoginPresenter().requestChatRoomLogin(true);
    }

    /**
     * Holds the activity weakly, so a delayed message cannot keep it alive; a message that arrives
     * after the activity is collected is ignored.
     */
    static class ActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        ActivityHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    Apollo.emit("ChatRoomPresenter.UPDATE_UI");
                    break;
            }
        }
    }

    /**
     * Attaches the input helper to the edit text on each resume; onDestroy releases it.
     */
    public void onResume() {
        ChatInputHelper.getInstance().attachToEditText(chatRoomViewBean.getEditText());
        chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
        chatRoomViewBean.getChatList().updateNum(ChatRoomState.getInstance().getWhisperNum());
    }

    @Receive("CUSTOM_IMAGE_URL")
    public void sendEmoji(int res) {
        //表情
        if (chatRoomViewBean != null && chatRoomViewBean.getChatRoomResponsePresenter() != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
            ToastUtil.showInfo("重新连接中,请稍候再试");
            chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
            return;
        }
        this.content_type = "emoji";
        // The content is the emoji page index from ChatRoomState and the resource joined by an
        // underscore: page 2 and resource 15 give "2_15".
        contentMsg = ChatRoomState.getInstance().getEmojiPostion() + "_" + res;
        chatRoomViewBean.getChatRoomSayPresenter().requestChatRoomSay();
    }

    /**
     * Opens the member picker with request code RESULT_PICK_AT; onActivityResult appends the
     * picked name.
     */
    @Receive("CHECK_CONTACT_PERSON")
    public void checkContactPerson() {
        ARouter.getInstance().build("/child/ChatRoomRemainPersonActivity").navigation(chatRoomViewBean.getFActivity(), RESULT_PICK_AT);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 返回选中的@人员，在输入框填写
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_PICK_AT) {
            String nickname = data.getStringExtra("nickname");
            String uid = data.getStringExtra("uid");
            // Appends the picked nickname as is and adds its uid to atList once, for SplicingStr
            // to join at send time.
            String newNumber = chatRoomViewBean.getEditText().getText().toString() + nickname;
            chatRoomViewBean.getEditText().setText(newNumber);
            chatRoomViewBean.getEditText().setSelection(chatRoomViewBean.getEditText().getText().toString().length());
            if (!atList.contains(uid)) {
                atList.add(uid);
            }
        }
        // the function panel's pages get the album and crop results; only the page made with pick uploads
        if (emotionVPFragment != null && emotionVPFragment.isAdded()) {
            for (Fragment page : emotionVPFragment.getChildFragmentManager().getFragments()) {
                page.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Toggles the panel around page 0. If it is open on page 0 it closes; if it is open on page 1
     * it switches to page 0; if it is closed it opens on page 0.
     */
    public void clickAddButton() {
        //点击添加按钮
        closeKeyboard();
        chatRoomViewBean.getEmotion_layout().clearAnimation();
        chatRoomViewBean.getButtonLayout().clearAnimation();
        chatRoomViewBean.getButtonLayout().setVisibility(View.VISIBLE);
        if (chatRoomViewBean.getEmotion_layout().getVisibility() == View.VISIBLE) {
            if (chatRoomViewBean.getViewPager().getCurrentItem() == 0) {
                chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
            } else {
                chatRoomViewBean.getViewPager().setCurrentItem(0);
            }
        } else {
            chatRoomViewBean.getViewPager().setCurrentItem(0);
            chatRoomViewBean.getEmotion_layout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors clickAddButton for page 1. If it is open on page 1 it closes; if it is open on page
     * 0 it switches to page 1; if it is closed it opens on page 1.
     */
    public void clickDiagramButton() {
        //图表按钮
        closeKeyboard();
        chatRoomViewBean.getButtonLayout().clearAnimation();
        chatRoomViewBean.getButtonLayout().setVisibility(View.VISIBLE);
        if (chatRoomViewBean.getEmotion_layout().getVisibility() == View.VISIBLE) {
            if (chatRoomViewBean.getViewPager().getCurrentItem() != 0) {
                chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);
            } else {
                chatRoomViewBean.getViewPager().setCurrentItem(1);
            }
        } else {
            chatRoomViewBean.getViewPager().setCurrentItem(1);
            chatRoomViewBean.getEmotion_layout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the typed text. A down socket is restarted and nothing is sent, and empty input shows
     * a warning. Otherwise the @ uids are joined into atStr and the edit text is cleared before
     * the say request.
     */
    public void clickMsgSend() {
        //发送按钮
        if (chatRoomViewBean != null && chatRoomViewBean.getChatRoomResponsePresenter() != null && !chatRoomViewBean.getChatRoomResponsePresenter().isSocketConnected()) {
            ToastUtil.showInfo("重新连接中,请稍候再试");
            chatRoomViewBean.getChatRoomResponsePresenter().startSocket();
            return;
        }
        // contentMsg keeps its previous value when the edit text returns no text object.
        if (chatRoomViewBean != null && chatRoomViewBean.getEditText().getText() != null)
            contentMsg = chatRoomViewBean.getEditText().getText().toString();
        if (StringUtil.isEmpty(contentMsg)) {
            ToastUtil.showWarning("输入内容不能为空!");
            return;
        }
        content_type = "text";
        if (chatRoomViewBean.getChatRoomSayPresenter() != null) {
            SplicingStr();
            chatRoomViewBean.getEditText().setText("");
            chatRoomViewBean.setMsgTvClick(false);
            chatRoomViewBean.getChatRoomSayPresenter().requestChatRoomSay();
        } else {
            showError(-1, "聊天室暂时无法打开");
        }
    }

    public void clickChatList() {
        closeKeyboard();
        chatRoomViewBean.getEmotion_layout().setVisibility(View.GONE);

    }

    public void clickTouchOutside() {
        closeKeyboard();
    }

    public void clickIvGoback() {
        chatRoomViewBean.getChatList().scrollToPosition(chatAdapter.getCount() - 1);
    }

    /**
     * Jumps to the next unread @ returned by popAt, which gives -1 when there is none. It adds
     * that row's content id to the per-room visited set so later loads no longer count it, then
     * flashes the row. A new set is stored, so the set read back from SPUtils is never changed in
     * place.
     */
    public void clickIvGoToAtPositon() {
        int pos = chatAdapter.popAt();
        if (pos > -1) {//至少有一项才执行
            chatRoomViewBean.getChatList().scrollToPosition(pos);
            HistoryBean historyBeans = chatAdapter.getAllData().get(pos);
            String setKey = UserInfoManager.getInstance().getUserName() + ChatRoomState.getInstance().getRoomNo();
            Set<String> ats = SPUtils.getStringSet(AppContext.getContext(), setKey);
            Set<String> newAts = new HashSet<>(ats);
            newAts.add(historyBeans.getContent_id());
            SPUtils.putStringSet(AppContext.getContext(), setKey, newAts);
            Logger.e(setKey + "saveAt===" + Arrays.toString(newAts.toArray()));
            historyBeans.setFlash(true);
            chatAdapter.notifyItemChanged(pos);
        }
        chatRoomViewBean.getTvPoint().setText(String.valueOf(chatAdapter.numAt()));
        isAtVisibility();
    }

    /**
     * Replaces any open user dialog with one built from the last clicked message and list user;
     * its actions come back through itemClickListener.
     */
    public void showPrivateDialog(ChatInfoBean.ChatUserInfo data) {
        if (userDialog != null) {
            userDialog.dismiss();
            userDialog = null;
        }
        userDialog = DialogUtil.showUserHandleDialog(getV().getContext(), historyBean, userBean, data, itemClickListener);
        userDialog.show();
    }

    /**
     * Sets the out-of-room flag that onPause checks.
     */
    public void getChatStatus(boolean isOut) {
        roomOut = isOut;
    }

    /**
     * Each dealer change stores the new dealer in the game config, emits UPDATE_ITEM_DATA_STATES
     * and recomputes the send icons. This one also tells the user when they are the new dealer.
     */
    public void onTransferDealer(UserBean bean) {
        if (bean.getUser_id().equals(UserInfoManager.getInstance().getUserId())) {
            ARouterUtil.gotoOneButtonDialog("通知", "您已被指定为庄家，快去发起游戏吧", "知道了");
        }
        ChatRoomState.getInstance().getGameConfig().setDealer(bean);
        Apollo.emit("UPDATE_ITEM_DATA_STATES");
        changeSendIcon("");

    }

    /**
     * Tells the current user with a toast when the recovered dealer is them, and shows a notice
     * dialog otherwise.
     */
    public void onRecoverDealer(UserBean bean) {
        if (bean.getUser_id().equals(UserInfoManager.getInstance().getUserId())) {
            ToastUtil.showInfo("已经收回庄家");
        } else {
            new OneButtonDialog(getV().getContext(), "通知", "您的庄家已被收回").show();
        }
        ChatRoomState.getInstance().getGameConfig().setDealer(bean);
        Apollo.emit("UPDATE_ITEM_DATA_STATES");
        changeSendIcon("");

    }

    public void onReturnDealer(UserBean bean) {
        // The notice appears only for automatic returns to this user.
        if (bean.getOther_user_id().equals(UserInfoManager.getInstance().getUserId()) && bean.getIs_return_auto() == 1) {
            ARouterUtil.gotoOneButtonDialog("通知", "您的当庄次数结束，已自动返还庄家", "知道了");
        }
        ChatRoomState.getInstance().getGameConfig().setDealer(bean);
        Apollo.emit("UPDATE_ITEM_DATA_STATES");
        changeSendIcon("");

    }

    /**
     * Receives the event sent by ActivityHandler for message 1001 and slides the banner up,
     * reading the view bean again if it is not set yet.
     */
    @Receive("ChatRoomPresenter.UPDATE_UI")
    public void goneView() {
        if (chatRoomViewBean == null) {
            chatRoomViewBean = getV().getChatRoomViewBean();
        }
        if (chatRoomViewBean.getMsg_tv() != null) {
            AnimationUtil.hideDownToUpAnimation(chatRoomViewBean.getMsg_tv());
        }
    }

    /**
     * An empty msg picks the buttons from the game config. No config, or game 0, shows plain send.
     * Game 1 shows the dealer button to its dealer, the grab button to non-admins during
     * start_scramble or end_bet, and plain send otherwise. Games 2 and 3 always show their own
     * button. A non-empty msg instead shows send with the active icon.
     */
    @Receive("CHANGE_SEND_ICON")
    public void changeSendIcon(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ChatRoomLoginResponseBean.RoomConfig gameConfig = ChatRoomState.getInstance().getGameConfig();
            if (gameConfig == null || gameConfig.getGame_id() == 0) {  //代表没有游戏
                chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
                chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
            } else {
                // Here the dealer is only the one stored in the game config, unlike updateSendUi,
                // where admins also count.
                boolean isDealer = gameConfig.getDealer() != null && gameConfig.getDealer().getUser_id().equals(UserInfoManager.getInstance().getUserId());
                boolean isRockRedBox = !ChatRoomState.getInstance().isRoomAdmin() && ("start_scramble".equals(gameConfig.getSchedule()) || "end_bet".equals(gameConfig.getSchedule()));
                if (gameConfig.getGame_id() == 1) {//牛牛游戏
                    if (isDealer) {
                        changeSendBtn(R.mipmap.icon_send_niuniu);
                    } else if (isRockRedBox) {
                        changeSendBtn(R.mipmap.one_key_open_red_box);
                    } else {
                        chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
                        chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
                    }
                } else if (gameConfig.getGame_id() == 2) {
                    //扫雷
                    changeSendBtn(R.mipmap.icon_send_saolei);
                } else if (gameConfig.getGame_id() == 3) {
                    //接龙
                    changeSendBtn(R.mipmap.icon_send_jielong);
                } else {
                    chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
                    chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
                }
            }
            // In the empty-msg path, the send image returns to the default icon whichever button
            // is showing.
            chatRoomViewBean.getMsgSend().setImageResource(R.mipmap.send_defualt);
        } else {
            chatRoomViewBean.getMsgSend().setVisibility(View.VISIBLE);
            chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.INVISIBLE);
            chatRoomViewBean.getMsgSend().setImageResource(R.mipmap.send_activation);
        }
    }

    /**
     * Shows the game button with the given icon and hides send; the icon id is also kept as the
     * view tag, so the current icon can be read back from the button.
     */
    private void changeSendBtn(int imageResource) {
        chatRoomViewBean.getMsgPlayGameButton().setImageResource(imageResource);
        chatRoomViewBean.getMsgPlayGameButton().setTag(imageResource);
        chatRoomViewBean.getMsgPlayGameButton().setVisibility(View.VISIBLE);
        chatRoomViewBean.getMsgSend().setVisibility(View.INVISIBLE);
    }

    /**
     * Shows any text from the SHOW_TIPS_MSG event in the top banner.
     */
    @Receive("SHOW_TIPS_MSG")
    public void showTipsMsg(String msg) {
        showError(-1, msg);
    }
}
