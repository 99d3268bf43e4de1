/*
 * Drives a chat room screen: it binds the chat list, message input, game action buttons, bottom
 * navigation tabs and a collapsible lottery result panel, and passes lifecycle calls, clicks and
 * nearly all of its many view-interface callbacks on to ChatRoomPresenter. The presenters are
 * created once in onCreate. onViewCreated then packs the bound views and several presenters into a
 * ChatRoomViews bundle before it starts the web socket through ChatRoomResponsePresenter. The
 * lottery panel is fed by Apollo events, and values that arrive while the fragment is not added
 * are stashed and replayed when the user expands the panel. Game action buttons go through
 * SingleClickAspect, which decides whether handleClick runs.
 */
package com.xy0.app.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.chat.bean.ChatInfoBean;
import com.app.chat.bean.ChatLogoutResponseBean;
import com.app.chat.bean.ChatBanResponseBean;
import com.app.chat.bean.ChatNickNameResponseBean;
import com.app.chat.bean.ChatRoomLoginResponseBean;
import com.app.chat.bean.ChatRoomNoListBean;
import com.app.chat.bean.ChatRoomViews;
import com.app.chat.bean.ChatWithdrawMsgResponseBean;
import com.app.chat.bean.DelBanListBean;
import com.app.chat.bean.HistoryBean;
import com.app.chat.bean.RestrictResponseBean;
import com.app.chat.bean.UserBean;
import com.xy0.app.chat.presenter.ChatGameActionPresenter;
import com.xy0.app.chat.presenter.ChatRoomBlackListPresenter;
import com.xy0.app.chat.presenter.ChatRoomLoginPresenter;
import com.xy0.app.chat.presenter.ChatRoomNoListPresenter;
import com.xy0.app.chat.presenter.ChatRoomPresenter;
import com.xy0.app.chat.presenter.ChatRoomResponsePresenter;
import com.xy0.app.chat.presenter.ChatRoomSayPresenter;
import com.xy0.app.chat.presenter.ChatRoomSetBanPresenter;
import com.xy0.app.chat.presenter.ChatRoomSetNickNamePresenter;
import com.xy0.app.chat.presenter.ChatRoomWithdrawMsgPresenter;
import com.xy0.app.chat.presenter.ChatRoonInfoPresenter;
import com.xy0.app.chat.presenter.RobRedBagPresenter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ChatResponseView;
import com.xy0.app.chat.view.ChatSayView;
import com.xy0.app.chat.view.ChatBanView;
import com.xy0.app.chat.view.ChatNickNameView;
import com.xy0.app.chat.view.ChatUserManageView;
import com.xy0.app.chat.view.ChatWithdrawView;
import com.xy0.app.chat.view.ChatUserInfoView;
import com.xy0.app.chat.view.RedEnvelopeStatusView;
import com.xy0.app.chat.view.ChatRoomNoListView;
import com.xy0.app.chat.view.ChatRoomLoginView;
import com.xy0.app.chat.view.ChatBlackNameView;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.chat.widget.MsgEditText;
import com.xy0.app.chat.widget.NoScrollViewPager;
import com.xy0.app.chat.widget.RedPointView;
import com.xy0.app.lottery.holder.LotteryRunningHolder;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.lottery.model.LotteryCodeGroup;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.app.util.AnimationUtil;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.BottomNavigationTab;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.xy0.app.session.UserInfoManager;
import com.lottery.client.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class NewChatRoomFragment extends BaseCheckUrlFragment implements ChatUserManageView, ChatResponseView, ChatRoomNoListView, ChatSayView, ChatRoomLoginView, RedEnvelopeStatusView, ChatWithdrawView, ChatNickNameView, ChatBanView, ChatBlackNameView, ChatUserInfoView  {
    /**
     * Holds the bound views, several presenters and the host activity, and is built in
     * onViewCreated. getChatRoomViewBean hands it out, and its msg-send flag gates the send button
     * in onViewClicked.
     */
    ChatRoomViews chatRoomViews;

    @BindView(R.id.chat_list)
    ChatRecyclerView chatList;
    @BindView(R.id.viewpager1)
    NoScrollViewPager viewPager;
    @BindView(R.id.msg_tv)
    TextView msg_tv;
    @BindView(R.id.msg_send)
    ImageView msgSend;
    @BindView(R.id.edit_text)
    MsgEditText editText;
    @BindView(R.id.add_button)
    RedPointView addButton;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotion_layout;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.ll_chat_main_part)
    RelativeLayout llChatMainPart;
    @BindView(R.id.tab_bottom)
    LinearLayout tabBottom;
    @BindView(R.id.tv_level_not)
    TextView tvLevelNot;
    @BindView(R.id.ivGoBack)
    ImageView ivGoBack;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    @BindView(R.id.ivRightMoneyAction)
    ImageView ivRightMoneyAction;
    @BindView(R.id.iv_chat_home)
    BottomNavigationTab iv_chat_home;
    @BindView(R.id.iv_chat_shop)
    BottomNavigationTab iv_chat_shop;
    @BindView(R.id.iv_chat_recharge)
    BottomNavigationTab iv_chat_recharge;
    @BindView(R.id.discount)
    BottomNavigationTab discount;
    @BindView(R.id.iv_chat_me)
    BottomNavigationTab iv_chat_me;
    @BindView(R.id.ivRightRecordAction)
    ImageView ivRightRecordAction;
    @BindView(R.id.ivRightInfoAction)
    ImageView ivRightInfoAction;
    @BindView(R.id.llRightMoneyAction)
    RelativeLayout llRightMoneyAction;
    @BindView(R.id.ivGoToAtPosition)
    RelativeLayout ivGoToAtPosition;

    @BindView(R.id.msgPlayGame)
    ImageView msgPlayGame;

    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.btnOneKeyOpen)
    Button btnOneKeyOpen;

    /**
     * Central presenter: lifecycle calls, most clicks and nearly every view-interface callback of
     * this fragment are forwarded to it, and most getters below read their values from it.
     */
    ChatRoomPresenter chatRoomPresenter;

    /**
     * Owns the web socket: initWebSocket runs in onViewCreated, rePing restarts it, stopSocket
     * stops it and isConnected asks it for the state.
     */
    private ChatRoomResponsePresenter presenter;
    private ChatRoomLoginPresenter loginPresenter;
    private ChatRoomNoListPresenter roomNoListPresenter;
    private ChatRoomSayPresenter sayPresenter;
    /**
     * Used in three places: it is stored in chatRoomViews, it answers the open_game_red_box_action
     * event, and the one-key button label in handleClick can trigger it.
     */
    private RobRedBagPresenter robRedBagPresenter;
    private ChatGameActionPresenter actionPresenter;
    /**
     * Id of the user whose info is requested; setFrom_user_id stores it and then asks
     * chatRoomInfoPresenter for that user's info.
     */
    private String from_user_id;

    /**
     * Used only by setFrom_user_id to fetch chat user info.
     */
    ChatRoonInfoPresenter chatRoomInfoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_room;
    }

    /**
     * Apollo tags received by refreshOpenCode, countClose and refreshIssue, which feed the lottery
     * panel.
     */
    public static final String REFRESH_OPEN_CODE = "NewChatRoomFragment.refresh_open_code";
    public static final String REFRESH_CLOSE_STATE = "NewChatRoomFragment.refresh_close_state";
    public static final String REFRESH_OPEN_ISSUE = "NewChatRoomFragment.refresh_open_issue";
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvPeriodsTip)
    TextView tvPeriodsTip;
    @BindView(R.id.tvMoneyAbout)
    TextView tvMoneyAbout;

    @BindView(R.id.lotteryCodeLayout)
    RelativeLayout lotteryCodeLayout;
    @BindView(R.id.ivGuide)
    ImageView ivGuide;

    @BindView(R.id.runLotteryCodeOpen)
    RecyclerView runLotteryCodeOpen;
    /**
     * Open codes that arrived while the fragment was not added; the expand toggle replays them. An
     * event carrying null also clears this stash.
     */
    private LotteryCodeGroup infoModel;
    private RecyclerAdapter runCodeAdapter;

    /**
     * Close-state bundle stashed in the same way by countClose; on expand it is replayed after
     * infoModel.
     */
    private Bundle closeBundle;

    /**
     * With setRetainInstance(true) the instance survives configuration changes, so the adapter and
     * presenters built here exist once per instance while onViewCreated binds them to each new
     * view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // Items are matched by class: a String item uses item_lottery_closed_city with
        // LotteryRunningHolder, and a LotteryBall item uses item_lottery_run_code with
        // BuyLotteryWinHolder.
        runCodeAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);
                map.put(String.class, R.layout.item_lottery_closed_city);
                map.put(LotteryBall.class, R.layout.item_lottery_run_code);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holderSparseArray = new SparseArray<>();
                holderSparseArray.put(R.layout.item_lottery_closed_city, LotteryRunningHolder.class);
                holderSparseArray.put(R.layout.item_lottery_run_code, BuyLotteryWinHolder.class);
                return holderSparseArray;
            }

        });
        initPresenters();
    }

    /**
     * Shows a new set of open codes: the tip gets the open total and the code total joined with no
     * separator, and the adapter is refilled with the code beans. When the fragment is not added,
     * or info is null, the value is only stashed in infoModel.
     */
    @Receive(REFRESH_OPEN_CODE)
    public void refreshOpenCode(LotteryCodeGroup info) {

        if (isAdded() && info != null) {
            // The stash is cleared once it is applied, so a later expand does not repaint older
            // data. Fresh codes also supersede a stashed close bundle.
            if (info != infoModel) {
                closeBundle = null;
            }
            infoModel = null;
            tvPeriodsTip.setText(String.format("%s%s", info.getOpenTotal(), info.getOpenCodeTotal()));
            runCodeAdapter.refresh(info.getCodeBeans());
        } else {
            infoModel = info;
        }
    }

    /**
     * Applies a market-close state. The bundle's "issue" string goes to the period label, its
     * "CloseTime" long is the countdown length in milliseconds, and the code row gets a String,
     * which the adapter ties to the closed-city layout. When the fragment is not added, or the
     * bundle is null, the bundle is stashed instead. A missing "CloseTime" reads as 0 from
     * Bundle.getLong, so the timer finishes at once.
     */
    @Receive(REFRESH_CLOSE_STATE)
    public void countClose(Bundle bundle) {
        if (isAdded() && bundle != null) {
            // Cleared before the bundle is applied, so a later expand does not replay this same
            // state again.
            closeBundle = null;
            long closeTime = bundle.getLong("CloseTime");
            String phase = bundle.getString("issue");
            refreshIssue(phase);
            startCloseCountDown(closeTime);
            runCodeAdapter.refresh("休市中");
        } else {
            closeBundle = bundle;
        }
    }

    /**
     * Formats the issue into strPeriods. countClose calls it directly, and the Apollo tag reaches
     * it too. Unlike the other two receivers it keeps no stash, so an issue sent while the
     * fragment is not added is dropped.
     */
    @Receive(REFRESH_OPEN_ISSUE)
    public void refreshIssue(String issue) {
        if (isAdded()) {
            tvPeriods.setText(getString(R.string.strPeriods, issue));
        }
    }

    private CountDownTimer closeCountDownTimer;

    /**
     * Any running timer is cancelled first, so only one timer writes to tvPeriodsTip. Ticks come
     * every 1000 ms. millisUntilFinished is cut to whole seconds before formatting, so 90500 ms is
     * shown as secondToTime(90). onFinish only drops the reference, and the tip keeps the last
     * text written.
     */
    private void startCloseCountDown(long time) {
        cancelCloseCountDown();
        closeCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvPeriodsTip.setText(String.format("距离开盘:%s", DateUtils2.secondToTime(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                cancelCloseCountDown();
            }
        };
        closeCountDownTimer.start();
    }
    /**
     * Copies the shared whisper count from ChatRoomState into the chat list's counter; getWhisper
     * emits this tag after it changes that count.
     */
    @Receive("REFRESH_WHISPER")
    public void refreshWhisper() {
        int whisperNum = ChatRoomState.getInstance().getWhisperNum();
        chatList.updateNum(whisperNum);
    }
    private void cancelCloseCountDown() {
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
            closeCountDownTimer = null;
        }
    }

    /**
     * Each presenter takes this fragment as its view. onViewCreated depends on them already
     * existing, because it stores several of them in chatRoomViews and calls chatRoomPresenter and
     * presenter right away.
     */
    private void initPresenters() {
        chatRoomPresenter = new ChatRoomPresenter(this);
        presenter = new ChatRoomResponsePresenter(this);
        roomNoListPresenter = new ChatRoomNoListPresenter(this);
        sayPresenter = new ChatRoomSayPresenter(this);
        loginPresenter = new ChatRoomLoginPresenter(this);
        robRedBagPresenter = new RobRedBagPresenter(this);
        chatRoomInfoPresenter = new ChatRoonInfoPresenter(this);
        actionPresenter = new ChatGameActionPresenter(this);
    }

    /**
     * The bundle is filled before chatRoomPresenter.onViewCreated runs, and the msg-send flag
     * starts true so the first tap can send. The socket starts after that, and the code row and
     * the panel toggle are set up last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading();

        chatRoomViews = new ChatRoomViews();
        chatRoomViews.setAddButton(addButton)
            .setButtonLayout(buttonLayout)
            .setChatList(chatList)
            .setEditText(editText)
            .setEmotion_layout(emotion_layout)
            .setMsgSend(msgSend)
            .setLlChatMainPart(llChatMainPart)
            .setTvLevelNot(tvLevelNot)
            .setViewPager(viewPager)
            .setTabBottom(tabBottom)
            .setIvGoBack(ivGoBack)
            .setIvGoToAtPosition(ivGoToAtPosition)
            .setTvPoint(tvPoint)
            .setFActivity(getMActivity())
            .setpFragmentManager(getChildFragmentManager())
            .setChatRoomLoginPresenter(loginPresenter)
            .setChatRoomNoListPresenter(roomNoListPresenter)
            .setChatRoomResponsePresenter(presenter)
            .setRobRedBagPresenter(robRedBagPresenter)
            .setMsgTvClick(true)
            .setEditAreaButton(btnOneKeyOpen)
            .setMsgPlayGameButton(msgPlayGame)
            .setCountDownText(tvCountDown)
            .setRightMoneyAction(llRightMoneyAction)
            .setRightInfoAction(ivRightInfoAction)
            .setRightRecordAction(ivRightRecordAction)
            .setChatRoomSayPresenter(sayPresenter);

        // Tab icons and titles only; the clicks for these tabs are handled in onViewClicked.
        iv_chat_home.setMenuIcon(R.mipmap.icon_my_gray);
        iv_chat_shop.setMenuIcon(R.mipmap.icon_my_fray_house);
        iv_chat_recharge.setMenuIcon(R.mipmap.icon_my_jiangbei_gray);
        discount.setMenuIcon(R.mipmap.icon_discount_gray);
        iv_chat_me.setMenuIcon(R.mipmap.icon_my_person_gray);
        iv_chat_home.setMenuTitle(getString(R.string.strHomePage));
        iv_chat_shop.setMenuTitle(getString(R.string.strBetLottery));
        iv_chat_recharge.setMenuTitle(getString(R.string.strLottery));
        discount.setMenuTitle(getString(R.string.strDiscounts));
        iv_chat_me.setMenuTitle(getString(R.string.strMine));
        chatRoomPresenter.onViewCreated();
        //WebSokcet
        presenter.initWebSocket(getMActivity());

        // No item animator, so refreshing the code row does not animate each item.
        runLotteryCodeOpen.setItemAnimator(null);
        runLotteryCodeOpen.setHasFixedSize(true);
        // The count check stops a second 2dp white divider from being stacked on a RecyclerView
        // that already has one.
        if (runLotteryCodeOpen.getItemDecorationCount() == 0) {
            runLotteryCodeOpen.addItemDecoration(new DividerGridItemDecoration(getContext(), 1, ScreenUtil.dip2px(2F), Color.WHITE));
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        runLotteryCodeOpen.setLayoutManager(manager);
        runLotteryCodeOpen.setAdapter(runCodeAdapter);
        // Collapsing resets the arrow and animates the panel up. Expanding replays stashed codes
        // first and then a stashed close state. Example: with codes A and bundle B both stashed,
        // refreshOpenCode(A) sees info == infoModel and so keeps B; countClose(B) then clears B,
        // starts the countdown and replaces the codes with the close text.
        ivGuide.setOnClickListener(v->{
            if (lotteryCodeLayout.getVisibility() == View.VISIBLE) {
                ivGuide.setRotation(0F);
                AnimationUtil.hideDownToUpAnimation(lotteryCodeLayout);
            } else {
                if (infoModel != null) {
                    refreshOpenCode(infoModel);
                }
                if (closeBundle !=null){
                    countClose(closeBundle);
                }

                AnimationUtil.showUpToDownAnimation(lotteryCodeLayout);
                ivGuide.setRotation(180.0F);
                lotteryCodeLayout.setVisibility(View.VISIBLE);
            }
        });

        // Only the "+" is raised: the span runs from index 4 ("100W".length()) to 5 (the full
        // length).
        SpannableString ss = new SpannableString("100W"+"+");
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        ss.setSpan(superscriptSpan,"100W".length(),ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMoneyAbout.setText(ss);


        // Every touch on the list is reported to chatRoomPresenter; returning false leaves the
        // event unconsumed, so scrolling and item clicks still work.
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chatRoomPresenter.clickChatList();
                return false;
            }
        });
    }

    @Override
    public void hidePSoftKeyboard() {
        hideKeyboard();
    }

    /**
     * Resumes the socket presenter each time the fragment becomes visible to the user; becoming
     * hidden does nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.onResume(getMActivity());
        }
    }

    /**
     * msg_tv is put into the bundle on every call, not in onViewCreated.
     */
    @Override
    public ChatRoomViews getChatRoomViewBean() {
        chatRoomViews.setMsg_tv(msg_tv);
        return chatRoomViews;
    }

    /**
     * Like requestPullBlack, deleteMsgSend and getNickName, this builds a fresh presenter for each
     * request, with this fragment as its view.
     */
    @Override
    public void requestUserForbidden() {
        ChatRoomSetBanPresenter persenter = new ChatRoomSetBanPresenter(this);
        persenter.setChatRoomSetBan();
    }

    @Override
    public void requestPullBlack() {
        ChatRoomBlackListPresenter presenter = new ChatRoomBlackListPresenter(this);
        presenter.getBlackNameList();
    }

    /**
     * A tap on the chat list's tips opens the private chat list through ARouter; the tip text
     * itself is not used.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatList.setOnTipsClickListener(new ChatRecyclerView.OnTipsClickListener() {
            @Override
            public void onTipsClick(String tips) {
                ARouter.getInstance().build("/child/ChatRoomPrimaryChatListActivity").navigation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        chatRoomPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        chatRoomPresenter.onPause();
    }

    /**
     * Keyboard and countdown are torn down before super, so the timer cannot write to tvPeriodsTip
     * after its view is released.
     */
    @Override
    public void onDestroyView() {

        hideKeyboard();
        cancelCloseCountDown();
        chatRoomPresenter.onDestroyView();
        super.onDestroyView();
    }

    /**
     * The send flag is reset to true before the presenter's teardown runs.
     */
    @Override
    public void onDestroy() {
        chatRoomViews.setMsgTvClick(true);
        chatRoomPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Re-enables sending, so a failed request does not leave the send button locked, then lets
     * chatRoomPresenter handle the error.
     */
    @Override
    public void showError(int errorCode, String msg) {
        chatRoomViews.setMsgTvClick(true);
        chatRoomPresenter.showError(errorCode, msg);
    }

    /**
     * Restarts the socket after logging the address held in ChatRoomState; the null check covers
     * calls made before onCreate has run.
     */
    public void rePing() {
        if (presenter != null) {
            Logger.e("rePingsetWebSocket==" + ChatRoomState.getInstance().getWsAddress());
            presenter.startSocket();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        chatRoomPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the keyboard on any visibility change, shown or hidden, using emotion_layout as the
     * anchor view.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        AppContext.hideKeyboard(emotion_layout);
    }

    /**
     * This callback and the socket callbacks after it, down to responseChatBanData, pass their
     * argument unchanged to the matching method of chatRoomPresenter.
     */
    @Override
    public void responseInitSuccess(String client_id) {
        chatRoomPresenter.responseInitSuccess(client_id);
    }

    @Override
    public void responseLoginData(ChatRoomLoginResponseBean msgBean) {
        chatRoomPresenter.responseLoginData(msgBean);
    }

    @Override
    public void responseJoinData(UserBean userBean) {
        chatRoomPresenter.responseJoinData(userBean);
    }

    @Override
    public void responseSayData(HistoryBean sayData) {
        chatRoomPresenter.responseSayData(sayData);
    }

    @Override
    public void responseLoginOutData(ChatLogoutResponseBean logoutResponseBean) {
        chatRoomPresenter.responseLoginOutData(logoutResponseBean);
    }
    @Override
    public void responseWithDrawMsgData(ChatWithdrawMsgResponseBean withdrawMsgResponseBean) {
        chatRoomPresenter.responseWithDrawMsgData(withdrawMsgResponseBean);
    }
    @Override
    public void responseNickName(ChatNickNameResponseBean nickNameResponseBean) {
        chatRoomPresenter.responseNickName(nickNameResponseBean);
    }
    @Override
    public void responseUpdateAvatarData(UserBean userBean) {

    }

    @Override
    public void responseChatBanData(ChatBanResponseBean chatBanResponseBean) {
        chatRoomPresenter.responseChatBanData(chatBanResponseBean);
    }

    /**
     * Besides notifying the presenter, this emits NewChatRoomFragment.REFRESH_BLACK on Apollo for
     * any other receiver of that tag.
     */
    @Override
    public void responseBlackData() {
        chatRoomPresenter.responseBlackData();
        Apollo.emit("NewChatRoomFragment.REFRESH_BLACK");
    }
    @Override
    public void responseAddBanListData(UserBean userBean) {

    }

    @Override
    public void responseDelBanList(DelBanListBean delBanListBean) {

    }

    /**
     * curText goes to chatRoomPresenter before the set-nickname presenter is built; this
     * fragment's getNickname reads the value back from chatRoomPresenter.
     */
    @Override
    public void getNickName(String curText) {
        chatRoomPresenter.getNickName(curText);
        ChatRoomSetNickNamePresenter persenter = new ChatRoomSetNickNamePresenter(this);
        persenter.setChatRoomNickName();
    }

    @Override
    public void deleteMsgOrPic(int pos) {
        chatRoomPresenter.deleteMsgOrPic(pos);
    }

    /**
     * A new withdraw presenter is made for each call, with this fragment as its view.
     */
    @Override
    public void deleteMsgSend(HistoryBean item) {
        ChatRoomWithdrawMsgPresenter presenter = new ChatRoomWithdrawMsgPresenter(this);
        presenter.getWithdrawMsg();
    }

    @Override
    public void responseSetRestricted(RestrictResponseBean restrictResponseBean) {
        chatRoomPresenter.responseSetRestricted(restrictResponseBean);
    }

    @Override
    public void responseRedEnvelope(HistoryBean sayData) {
        chatRoomPresenter.responseRedEnvelope(sayData);
    }

    @Override
    public void responseShareLottery(HistoryBean sayData){
        chatRoomPresenter.responseShareLottery(sayData);
    }

    @Override
    public void getCheckSuccess(HistoryBean beanData) {
        chatRoomPresenter.getCheckSuccess(beanData);
    }

    @Override
    public void showBuySuccess() {
        chatRoomPresenter.showBuySuccess();
    }

    @Override
    public void getChatRoomNoListSuccess(List<ChatRoomNoListBean.RoomNoListData.RoomNoItem> roomNoListBeanList) {
        chatRoomPresenter.getChatRoomNoListSuccess(roomNoListBeanList);
    }

    /**
     * This getter and the others below it, except getSayMsgEditText, getRedEnvelopeType,
     * getWhisper_id and getFrom_user_id, read their values from chatRoomPresenter.
     */
    @Override
    public String getSayContent() {
        return chatRoomPresenter.getSayContent();
    }

    @Override
    public MsgEditText getSayMsgEditText() {
        return editText;
    }

    @Override
    public void onChatRoomLoginSuccess() {
        chatRoomPresenter.onChatRoomLoginSuccess();
    }

    @Override
    public String getClient_id() {
        return chatRoomPresenter.getClient_id();
    }

    @Override
    public String getContent_id() {
        return chatRoomPresenter.getContent_id();
    }

    @Override
    public String getUid() {
        return chatRoomPresenter.getUid();
    }

    @Override
    public String getRoom_no() {
        return chatRoomPresenter.getRoom_no();
    }
    @Override
    public void onBlackNameSuccess() {
        chatRoomPresenter.onBlackNameSuccess();
    }

    @Override
    public String getTime() {
        return chatRoomPresenter.getTime();
    }

    @Override
    public void onSetBanSuccess(String errstr) {
        chatRoomPresenter.onSetBanSuccess();
    }
    @Override
    public void onWithdrawMsgSuccess() {
        chatRoomPresenter.onWithdrawMsgSuccess();
    }

    @Override
    public String getTo_uid() {
        return chatRoomPresenter.getTo_uid();
    }

    @Override
    public String getContent_type() {
        return chatRoomPresenter.getContent_type();
    }

    @Override
    public String getNl2br() {
        return chatRoomPresenter.getNl2br();
    }

    /**
     * Success and failure both set the send flag back to true, and onViewClicked checks that flag
     * before clickMsgSend.
     */
    @Override
    public void onChatSaySuccesss() {
        chatRoomViews.setMsgTvClick(true);
        chatRoomPresenter.onChatSaySuccesss();
    }

    @Override
    public void onChatSayFail() {
        chatRoomViews.setMsgTvClick(true);
    }

    @Override
    public String getAt() {
        return chatRoomPresenter.getAt();
    }

    @Override
    public String getRed_envelope_id() {
        return chatRoomPresenter.getRed_envelope_id();
    }

    @Override
    public void getRedBagStatus(int status, String msg) {
        chatRoomPresenter.getRedBagStatus(status, msg);
    }

    @Override
    public void getRightRedBagStatus(int status, String msg) {

    }

    @Override
    public void onGameRedBagStatus(int status, String msg, String parserId) {
        chatRoomPresenter.onGameRedBagStatus(status, msg, parserId);
    }

    @Override
    public void onOpenGameRedBag() {
        chatRoomPresenter.onOpenGameRedBag();
    }

    /**
     * After the presenter has handled the amount, this emits finish_default_red_envelope_activity
     * for whatever screen listens for that tag.
     */
    @Override
    public void onSuccessGameRedEnvelope(String winAmount) {
        chatRoomPresenter.onSuccessGameRedEnvelope(winAmount);
        Apollo.emit("finish_default_red_envelope_activity");
    }
    /**
     * Apollo's open_game_red_box_action tag opens the game red box through robRedBagPresenter.
     */
    @Receive("open_game_red_box_action")
    public void openGameRedBox() {
        robRedBagPresenter.openGameRedBag();
    }
    @Override
    public void getSuccessRedEnvelope(String amount ) {
        chatRoomPresenter.getSuccessRedEnvelope(amount);
    }

    @Override
    public boolean getRedEnvelopeType() {
        return false;//不优先 显示普通红包
    }

    @Override
    public String getWhisper_id() {
        return "";
    }

    @Override
    public String getNickname() {
        return chatRoomPresenter.getNickname();
    }

    @Override
    public void onSetNickNameSuccess() {
        chatRoomPresenter.onSetNickNameSuccess();
    }


    /**
     * The sender id is compared as a string: from_user_id 1005 becomes "1005", which equals a user
     * id of "1005". Only messages from other users raise the shared count. REFRESH_WHISPER is
     * emitted in both cases.
     */
    @Override
    public void getWhisper(HistoryBean sayData) {
        int whisperNum = ChatRoomState.getInstance().getWhisperNum();
        //自己发的 私聊不计入
        if (!String.valueOf(sayData.getFrom_user_id()).equals(UserInfoManager.getInstance().getUserId())){
            ChatRoomState.getInstance().setWhisperNum(whisperNum+1);
        }
        Apollo.emit("REFRESH_WHISPER", sayData);
    }

    @Override
    public void getChatStatus(boolean isForbid) {
        chatRoomPresenter.getChatStatus(isForbid);
    }

    /**
     * Game messages go to responseGameSayData, not responseSayData, so they follow their own path
     * in the presenter.
     */
    @Override
    public void onGameCowMessage(HistoryBean sayData) {
        chatRoomPresenter.responseGameSayData(sayData);
    }

    @Override
    public void onTransferDealer(UserBean userBean) {
        chatRoomPresenter.onTransferDealer(userBean);
    }

    @Override
    public void onRecoverDealer( UserBean userBean) {
        chatRoomPresenter.onRecoverDealer(userBean);
    }

    @Override
    public void onReturnDealer(UserBean userBean) {
        chatRoomPresenter.onReturnDealer(userBean);
    }

    /**
     * The five game-action ids go through singleClick, and the other ids are handled here
     * directly. Each bottom tab emits its Apollo tag and then finishes the host activity, leaving
     * the navigation itself to whoever receives that tag.
     */
    @OnClick({
        R.id.ivGoBack, R.id.ivGoToAtPosition, R.id.add_button, R.id.msg_send, R.id.diagram_button, R.id.discount, R.id.iv_chat_me, R.id.iv_chat_recharge, R.id.iv_chat_shop, R.id.iv_chat_home, R.id.chat_list, R.id.touch_outside, R.id.btnOneKeyOpen, R.id.msgPlayGame,
            R.id.ivRightRecordAction, R.id.ivRightInfoAction, R.id.ivRightMoneyAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRightRecordAction:
            case R.id.ivRightInfoAction:
            case R.id.ivRightMoneyAction:
            case R.id.btnOneKeyOpen:
            case R.id.msgPlayGame:
                singleClick(view);
                break;
            case R.id.ivGoBack:
                chatRoomPresenter.clickIvGoback();
                break;
            case R.id.ivGoToAtPosition:
                chatRoomPresenter.clickIvGoToAtPositon();
                break;
            case R.id.add_button:
                chatRoomPresenter.clickAddButton();
                break;

            // A send is only started while the bundle's msg-send flag is true.
            case R.id.msg_send:
                if (chatRoomViews.getMsgTvClick())
                    chatRoomPresenter.clickMsgSend();

                break;
            case R.id.chat_list:
                chatRoomPresenter.clickChatList();
                break;
            case R.id.touch_outside:
                chatRoomPresenter.clickTouchOutside();
                break;
            case R.id.diagram_button:
                chatRoomPresenter.clickDiagramButton();
                break;
            case R.id.iv_chat_me:
                Apollo.emit("GO_TO_MINE");
                getMActivity().finish();
                break;
            case R.id.discount:
                Apollo.emit("GO_TO_DISCOUNTS");
                getMActivity().finish();
                break;
            case R.id.iv_chat_home:
                Apollo.emit("GO_TO_HOME");
                getMActivity().finish();
                break;
            case R.id.iv_chat_shop:
                Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
                getMActivity().finish();
                break;
            case R.id.iv_chat_recharge:
                Apollo.emit("GO_TO_OPEN_RRIZE");
                getMActivity().finish();
                break;
            default:
                break;
        }
    }

    // Game action buttons, guarded against repeated taps by the SingleClick aspect
    @SingleClick
    private void singleClick(View view) {
        // Any Throwable from the aspect or from the click body is rethrown unchanged through
        // sneakyThrow, so checked exceptions pass without wrapping.
        try {
            // The click is routed through SingleClickAspect before handleClick runs the body
            JoinPoint joinPoint = Factory.makeJP(singleClickJp, this, this, view);
            // The closure carries the fragment, the view and the join point in the same order as
            // the parameters of handleClick.
            SingleClickAspect.aspectOf().aroundPointMethod(
                    new NewChatRoomFragmentCall(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The click body. It runs only if SingleClickAspect proceeds through NewChatRoomFragmentCall.
     */
    static final void handleClick(NewChatRoomFragment fragment, View view, JoinPoint joinPoint) {
        // The current label of btnOneKeyOpen picks the action. "投注" checks betting for the game
        // record id stored in the view tag, or "" when there is no tag. "一键抢红包" starts one-key
        // opening. Any other label does nothing.
        switch (view.getId()) {
            case R.id.btnOneKeyOpen:
                if ("投注".equals(fragment.btnOneKeyOpen.getText().toString())) {
                    String gameRecordId = view.getTag() == null ? "" : view.getTag().toString();
                    fragment.chatRoomPresenter.checkCanBet(gameRecordId);
                } else if ("一键抢红包".equals(fragment.btnOneKeyOpen.getText().toString())) {
                    fragment.robRedBagPresenter.openOneKey();
                }
                break;
            case R.id.msgPlayGame:
                // The tag is read as an Integer and compared with a mipmap id; a missing tag
                // becomes 0 and still reaches checkWallet. Only the one_key_open_red_box icon is
                // skipped.
                int tag = view.getTag() == null ? 0 : (Integer) view.getTag();
                if (tag != R.mipmap.one_key_open_red_box) {
                    fragment.actionPresenter.checkWallet(tag);
                }
                break;
            case R.id.ivRightInfoAction:
                // Game id 2 in ChatRoomState's game config opens the SaoLei tip page; any other id
                // opens the general tip page.
                if (ChatRoomState.getInstance().getGameConfig().getGame_id() == 2) {
                    ARouterUtil.gotoPlaySaoLeiTipInfo();
                } else {
                    ARouterUtil.gotoPlayTipInfo();
                }
                break;
            case R.id.ivRightMoneyAction:
                ARouterUtil.gotoChatWallet();
                break;
            case R.id.ivRightRecordAction:
                ARouterUtil.gotoPlayGameRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Static description of singleClick(View) as a method execution, built once in the static
     * block and reused by Factory.makeJP on every click.
     */
    private static final JoinPoint.StaticPart singleClickJp;

    static {
        Factory factory = new Factory("NewChatRoomFragment.java", NewChatRoomFragment.class);
        singleClickJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "singleClick", "com.xy0.app.chat.fragment.NewChatRoomFragment", "android.view.View", "view", "", "void"), 878);
    }

    /**
     * Rethrows any Throwable unwrapped; the RuntimeException return type only lets callers write
     * "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String getFrom_user_id() {
        return from_user_id;
    }

    /**
     * The id is stored before getChatUserInfo runs, so getFrom_user_id already returns it;
     * getUserBeanSuccess then opens the private dialog for the returned info.
     */
    @Override
    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
        chatRoomInfoPresenter.getChatUserInfo();
    }

    @Override
    public void getUserBeanSuccess(ChatInfoBean.ChatUserInfo userInfo) {
        chatRoomPresenter.showPrivateDialog(userInfo);
    }

    /**
     * Null-safe wrappers over the socket presenter; isConnected reports false when there is no
     * presenter.
     */
    public void stopSocket() {
       if (presenter!=null){
           presenter.stopSocket();
       }
    }

    public boolean isConnected() {
       return presenter !=null && presenter.isSocketConnected();
    }
}
