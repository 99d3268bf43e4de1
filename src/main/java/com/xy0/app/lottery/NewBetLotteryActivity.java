/*
 * Hosts a two-page lottery screen: page 0 is the betting fragment and page 1 the chat-room
 * fragment. Both fragments are held in mFragmentList and shown through a ViewPager switched by the
 * tab images tab_iv1 and tab_iv2. onCreate defers pager setup through LoadingRunnable, posted to
 * the decor view and then onto mHandler, and the saved Bundle travels with it so fragments and the
 * current page can be restored. Once set up, a single-thread scheduler ticks every 20 seconds;
 * each tick becomes a TIMER message that asks UserIsLotteryPresenter for a win notice, which
 * userLotteryDialog shows for two seconds. Apollo @Receive methods let other code switch pages,
 * reconnect the chat socket, change the lottery id or close the screen, while ChatRoomState holds
 * the shared chat status read and written throughout.
 */
package com.xy0.app.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.base.model.BaseResponse;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.chat.fragment.NewChatRoomFragment;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.lottery.model.LotteryCodeGroup;
import com.xy0.app.lottery.model.LotteryDialogBean;
import com.xy0.app.lottery.presenter.NewBetLotteryDataPresenter;
import com.xy0.app.lottery.presenter.UserIsLotteryPresenter;
import com.xy0.app.lottery.view.LotteryDialogView;
import com.xy0.app.lottery.view.LotteryMenuView;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.UserInfoPresenter;
import com.xy0.app.user.view.UserInfoView;
import com.app.util.SqlUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.tooltip.Tooltip;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.thread.DefaultThreadFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

@Route(path = "/child/NewBetLotteryActivity")
public class NewBetLotteryActivity extends CommonActivity implements LotteryMenuView,
        UserInfoView,
        View.OnClickListener,
        LotteryDialogView {

    LinearLayout layoutFragTabList;
    ViewPager vp_view;
    NormalTitle normalTitle;
    ImageView tab_iv1;
    ImageView tab_iv2;
    public static final String
            CHANGE_TO_BET = "NewBetLotteryActivity.change_to_bet", CALCULATE = "NewBetLotteryActivity.calculate", CALCULATE_PALY = "NewBetLotteryActivity.calculate_pay",
            SHOW_KEYBOARD = "NewBetLotteryActivity.show_keyboard",
            HIDE_KEYBOARD = "NewBetLotteryActivity.hide_keyboard";
    /**
     * The what code of the periodic win-notice message; setTimer separately uses 20 as its period
     * in seconds.
     */
    private static final int TIMER = 20;
    private com.xy0.app.user.presenter.UserInfoPresenter userInfoPresenter;
    private Tooltip.TooltipView tooltipView;
    /**
     * Pager pages in order, with index 0 for betting and index 1 for chat; the adapter and the
     * offscreen limit both read this list, and initFragment fills it without duplicates.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Set by the ARouter injector from the "officialPlay" extra and passed to the betting fragment
     * when it is created.
     */
    @Autowired
    boolean officialPlay;
    private Disposable disposable;
    /**
     * Page to show after setup; it is 0 unless saved state supplies "CurrPosition", and it is
     * refreshed from the pager just before state is saved.
     */
    private int currPosition = 0;

    private NewBetLotteryFragment newBetLotteryFragment;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.view_shadow)
    View view_shadow;
    private NewBetLotteryDataPresenter infoPresenter;
    private UserIsLotteryPresenter isLotteryPresenter;
    private NewChatRoomFragment chatRoomFragment;
    /**
     * Has one worker thread; its task only sends a message, so the actual request runs on
     * mHandler's thread. onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduledExecutorService = new ScheduledThreadPoolExecutor(1, new DefaultThreadFactory());
    /**
     * Each TIMER message triggers one request for the latest win notice.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMER) {
                isLotteryPresenter.getUserLotteryDialog();
            }
        }
    };
    /**
     * Kept in a field so that onDestroy can remove it if setup is still pending.
     */
    private LoadingRunnable loadingRun;
    /**
     * Set when a chat-tab tap has to wait for the chat to get ready; bettingChat then opens the
     * chat page and clears it, so a login that no tap started does not change the page.
     */
    private boolean isHand;

    /**
     * Builds the pager after onCreate; it holds the saved Bundle, which is null on first launch,
     * so fragments and the page can be restored.
     */
    class LoadingRunnable implements Runnable {
        private Bundle savedInstanceState;

        public LoadingRunnable(Bundle savedInstanceState) {
            this.savedInstanceState = savedInstanceState;
        }

        @Override
        public void run() {
            initFragment(savedInstanceState);
            // The adapter returns list entries directly, so initFragment must fill the list before
            // the adapter is attached.
            vp_view.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mFragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return mFragmentList.size();
                }

            });

            vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The shared state records the visible page so that other chat code can tell
                    // whether chat is on screen.
                    ChatRoomState.getInstance().setCurrPosition(position);
                    switch (position) {
                        case 0:
                            //下注投注界面
                            tab_iv1.setBackgroundResource(R.drawable.betting_check);
                            tab_iv2.setBackgroundResource(R.drawable.wechat_uncheck);
                            // Leaving the chat page hides the emotion panel and closes the
                            // keyboard; getView is null while the chat fragment has no view.
                            if (chatRoomFragment.getView() != null) {
                                chatRoomFragment.getView().findViewById(R.id.emotion_layout).setVisibility(View.GONE);
                                AppContext.hideKeyboard(chatRoomFragment.getView().findViewById(R.id.emotion_layout));
                            }
                            break;
                        case 1:
                            tab_iv1.setBackgroundResource(R.drawable.betting_uncheck);
                            tab_iv2.setBackgroundResource(R.drawable.wechat_check);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // With two pages the limit is 1, so the fragment on the other page is kept alive.
            vp_view.setOffscreenPageLimit(mFragmentList.size() - 1);
            vp_view.setCurrentItem(currPosition);
            ChatRoomState.getInstance().setCurrPosition(currPosition);
            // When the saved page was the chat page, intoChatRoom also hides the betting
            // fragment's drag button.
            if (currPosition == 1) {
                intoChatRoom();
            }
            // The periodic win-notice check starts only once the pager is ready.
            setTimer();
        }
    }

    /**
     * Removes any pending TIMER message and hide runnable, then schedules a tick 1 second from now
     * and every 20 seconds after that; for example, scheduling at t=0 gives ticks at 1 s, 21 s, 41
     * s and so on, each posting TIMER to mHandler.
     */
    private void setTimer() {
        if (mHandler != null) {
            mHandler.removeMessages(TIMER);
            mHandler.removeCallbacks(windDialogRun);
        }
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIMER);
            }
        }, 1, 20, TimeUnit.SECONDS);
    }

    /**
     * Set by the ARouter injector from the "lotteryId" extra, keeping 0 when the extra is absent,
     * and later replaced by refreshLotteryId.
     */
    @Autowired
    int lotteryId;
    @BindView(R.id.lotteryWinDialog)
    TextView lotteryWinDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_bet_lottery;
    }

    @Override
    protected void initData() {
        // Finds the pager, title and tab views, sets a default title and creates the presenters;
        // setTitle then swaps in the lottery's own name once the lookup returns.
        vp_view = (ViewPager) findViewById(R.id.vp_view);
        normalTitle = (NormalTitle) findViewById(R.id.normalTitle);
        layoutFragTabList = (LinearLayout) findViewById(R.id.layout_frag_tab_list);
        tab_iv1 = findViewById(R.id.tab_iv1);
        tab_iv2 = findViewById(R.id.tab_iv2);
        normalTitle.setTitle("购彩大厅");

        infoPresenter = new NewBetLotteryDataPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        userInfoPresenter.getEmojiPackage();
        setTitle();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setup is posted, because the timer that setup starts calls this
        // presenter.
        isLotteryPresenter = new UserIsLotteryPresenter(this);
        loadingRun = new LoadingRunnable(savedInstanceState);
        // The decor-view post runs after onCreate returns and then queues loadingRun on mHandler,
        // so fragment and pager setup happen outside this call.
        getWindow().getDecorView().post(() -> {
            mHandler.post(loadingRun);
        });
    }

    private void setTitle() {
        // Looks up the display name for lotteryId; the Disposable is kept so onDestroy can cancel
        // a pending lookup, and an empty or null name leaves the current title in place.
        disposable = SqlUtil.getLotteryCname(lotteryId, new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String cName) {
                if (!TextUtils.isEmpty(cName)) {
                    normalTitle.setTitle(cName);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opening the menu also shows the shadow overlay, which restoreBackgroundShadow hides
        // again.
        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoPresenter.showRightMenu(v);
                showShadow();
            }
        });

        // Both tabs are handled in onClick below.
        tab_iv1.setOnClickListener(this);
        tab_iv2.setOnClickListener(this);
    }

    public void showShadow() {
        view_shadow.setVisibility(View.VISIBLE);
    }

    public void hideShadow() {
        // view_shadow comes from the view binding; while it is null the view is looked up by id
        // instead.
        if (view_shadow != null) {
            view_shadow.setVisibility(View.GONE);
        } else {
            findViewById(R.id.view_shadow).setVisibility(View.GONE);
        }
    }

    private void initFragment(Bundle savedInstanceState) {
        // With saved state, fragments are fetched from the FragmentManager under the keys written
        // by onSaveInstanceState; a fragment that was not added at save time comes back null and
        // is recreated below with the current lotteryId and officialPlay.
        if (savedInstanceState != null) {
            newBetLotteryFragment = (NewBetLotteryFragment) getSupportFragmentManager().getFragment(savedInstanceState, "NewBetLotteryFragment");
            chatRoomFragment = (NewChatRoomFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ChatRoomFragment");
            currPosition = savedInstanceState.getInt("CurrPosition", 0);
        } else {
            newBetLotteryFragment = NewBetLotteryFragment.instance(lotteryId, officialPlay);
            chatRoomFragment = new NewChatRoomFragment();
        }
        if (newBetLotteryFragment == null) {
            newBetLotteryFragment = NewBetLotteryFragment.instance(lotteryId, officialPlay);
        }
        if (chatRoomFragment == null) {
            chatRoomFragment = new NewChatRoomFragment();
        }
        // The contains checks keep each fragment in the list once, so a repeated call does not add
        // pages.
        if (!mFragmentList.contains(newBetLotteryFragment)) {
            mFragmentList.add(newBetLotteryFragment);
        }
        if (!mFragmentList.contains(chatRoomFragment)) {
            mFragmentList.add(chatRoomFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the same keys as initFragment, so both paths agree on the restored fragments and
        // page.
        if (savedInstanceState != null) {
            newBetLotteryFragment = (NewBetLotteryFragment) getSupportFragmentManager().getFragment(savedInstanceState, "NewBetLotteryFragment");
            chatRoomFragment = (NewChatRoomFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ChatRoomFragment");
            currPosition = savedInstanceState.getInt("CurrPosition", 0);
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        FragmentManager manager = getSupportFragmentManager();
        // putFragment needs a fragment that is currently added, so fragments that are absent or
        // detached are not stored.
        if (newBetLotteryFragment != null && newBetLotteryFragment.isAdded()) {
            manager.putFragment(outState, "NewBetLotteryFragment", newBetLotteryFragment);
        }
        if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
            manager.putFragment(outState, "ChatRoomFragment", chatRoomFragment);
        }
        // The page is read from the pager so a restore reopens the page the user was on; for
        // example, on the chat page "CurrPosition" is saved as 1, and setup then calls
        // intoChatRoom.
        currPosition = vp_view.getCurrentItem();
        outState.putInt("CurrPosition", currPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public void refreshUserInfo() {
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void onInfoModel(LotteryCodeGroup codeGroup) {

    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData bean) {
        // When user info arrives, the presenter reloads the balance and today's winnings.
        infoPresenter.changeBalance();
        infoPresenter.getUserTodayRealWin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_iv1://下注投注界面
                // The betting tab always switches straight to page 0.
                ChatRoomState.getInstance().setCurrPosition(0);
                swichToBet();
                break;
            case R.id.tab_iv2:
                Logger.error("NewBetLotteryActivity ： " + ChatRoomState.getInstance().isChatEnabled() + "--" + ChatRoomState.getInstance().getChatRoomListState() + "--" + ChatRoomState.getInstance().isCloseChatRoom());
                // Chat must be enabled; otherwise only a notice is shown.
                if (ChatRoomState.getInstance().isChatEnabled()) {
                    //判断是否已经连接上聊天服务器
                    if (ChatRoomState.getInstance().isCloseChatRoom() != 200 || ChatRoomState.getInstance().getChatRoomListState() != 200) {
                        // Reached when either chat status is not 200: a loading indicator is shown
                        // and isHand is set, then the fragment resends the init response on a live
                        // connection or reconnects, and bettingChat performs the switch to page 1
                        // later.
                        if (chatRoomFragment != null) {
                            ChatRoomState.getInstance().setCurrPosition(1);
                            loading();
                            isHand = true;
                            if (chatRoomFragment.isConnected()) {
                                chatRoomFragment.responseInitSuccess(ChatRoomState.getInstance().getClient_id());
                            } else {
                                //重新连接
                                chatRoomFragment.rePing();
                            }
                        }
                    } else {
                        // Both statuses are 200, so the chat page opens at once.
                        intoChatRoom();
                    }
                } else {
                    ToastUtil.showInfo("聊天室未开启");
                }
                break;
        }
    }

    /**
     * 切换到投注下注界面
     */
    private void swichToBet() {
        // Besides selecting page 0, this resets the tab images, hides the chat emotion panel and
        // keyboard, and lets the betting fragment decide whether its drag button shows.
        vp_view.setCurrentItem(0);
        tab_iv1.setBackgroundResource(R.drawable.betting_check);
        tab_iv2.setBackgroundResource(R.drawable.wechat_uncheck);
        chatRoomFragment.getView().findViewById(R.id.emotion_layout).setVisibility(View.GONE);
        AppContext.hideKeyboard(chatRoomFragment.getView().findViewById(R.id.emotion_layout));
        if (newBetLotteryFragment != null) {
            newBetLotteryFragment.showOrHideDragButton();
        }
    }

    /**
     * 切换到聊天室
     */
    private void intoChatRoom() {
        vp_view.setCurrentItem(1);
        tab_iv1.setBackgroundResource(R.drawable.betting_uncheck);
        tab_iv2.setBackgroundResource(R.drawable.wechat_check);
        //进入聊天室，隐藏下注窗口
        if (newBetLotteryFragment != null) {
            // Hides the betting fragment's drag button while the chat page is shown.
            newBetLotteryFragment.getDraggableBtn().setVisibility(View.GONE);
            newBetLotteryFragment.hideDragButton();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the chat page starts its pickers (@ list, album, crop) from this activity
        if (chatRoomFragment != null) {
            chatRoomFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open tooltip, then moves from the chat page to betting, and leaves
        // the activity only from page 0.
        if (tooltipView != null && tooltipView.isShown()) {
            tooltipView.hide();
        } else {
            if (vp_view.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                vp_view.setCurrentItem(0);
            }
        }
    }

    /**
     * 主动退出socket聊天连接
     */
    private void disposableWebSocket() {
        // Marks the chat as closed in the shared state; since neither value is 200, code that
        // reads ChatRoomState treats the chat as not ready.
        ChatRoomState.getInstance().setChatRoomListState(1);
        ChatRoomState.getInstance().setCloseChatRoom(505);
    }

    @Override
    public void showPlayMethod(String methods) {
        // The tooltip is anchored below the title, is at least the screen width wide and at most a
        // quarter of the screen height tall, and it is kept in a field so onBackPressed can close
        // it.
        tooltipView = Tooltip.make(getContext(),
                new Tooltip.Builder()
                        .anchor(normalTitle.getTvTitle(), Tooltip.Gravity.BOTTOM)
                        .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), -1)
                        .text(methods)
                        .fitToScreen(true)
                        .minWidth(ScreenUtil.getScreenWidth(getContext()))
                        .minHeight(300)
                        .maxHeight(ScreenUtil.getScreenHeight(getContext()) / 4)
                        .withArrow(true)
                        .withOverlay(false)
                        .build()
        );
        tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        tooltipView.show();
    }

    @Override
    public void goneMethods() {

    }

    @Override
    public void onMethodsItemClick(String item) {

    }

    @Override
    public void restoreBackgroundShadow() {
        hideShadow();
    }

    @Override
    public String getIssue() {
        // Returns null until the betting fragment exists.
        return newBetLotteryFragment != null ? newBetLotteryFragment.getIssue() : null;
    }

    @Receive(CALCULATE)
    public void calculate(String status) {
    }

    @Receive(CALCULATE_PALY)
    public void calculate_pay(String names) {
        // The event payload goes to the presenter unchanged.
        infoPresenter.getPayName(names);
    }

    @Override
    public String getLotteryName() {
        return newBetLotteryFragment.getLotteryName();
    }

    @Override
    protected void onDestroy() {
        // Stops timed work before teardown: pending messages and runnables are removed and
        // mHandler is cleared, the scheduler is shut down so no more ticks are queued, the name
        // lookup is cancelled, and the shared chat state is marked closed with its error cleared.
        if (mHandler != null) {
            mHandler.removeMessages(TIMER);
            mHandler.removeCallbacks(windDialogRun);
            mHandler.removeCallbacks(loadingRun);
            mHandler = null;
        }
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdown();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposableWebSocket();
        ChatRoomState.getInstance().setErroMsg(null);
        super.onDestroy();
    }

    @Receive(HIDE_KEYBOARD)
    public void setHideKeyboard() {
        hideSoftKeyboard();
    }

    @Receive(SHOW_KEYBOARD)
    public void showKeyboard() {
        showSoftKeyboard();
    }

    @Receive("FINISH_OTHER_ACTIVITY")
    public void finishOtherActivity(String path) {
        // Emits "GO_TO_MINE" before closing this screen.
        Apollo.emit("GO_TO_MINE");
        finish();
    }

    @Receive("FINISH_CHAT_ROOM")
    public void finishActivity() {
        finish();
    }

    @Receive("FRESH_LOTTERYID")
    public void refreshLotteryId(int lotteryId) {
        // Updates the id used by later lookups and reloads the title for it.
        this.lotteryId = lotteryId;
        setTitle();
    }

    @Receive("IS_OPEN_CHAT_ROOM")
    public void isOpenChatRoom(boolean isOpen) {
        // Shows or hides the ll_container area according to the event value.
        if (isOpen) {
            llContainer.setVisibility(View.VISIBLE);
        } else {
            llContainer.setVisibility(View.GONE);
        }
    }

    @Receive("BetLotteryActivity.close")
    public void closeView() {
        finish();
    }

    @Receive("CHAT_ROOM_LOGIN_FAIL")
    public void showPsdError(BaseResponse errormsg) {
        // Code 106 clears the stored room number and then resends the init response or reconnects;
        // code 101 reconnects the socket; any other code shows the error text, and code 104 also
        // stops the socket first.
        if (errormsg.getCode() == 106) {
            if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
                ChatRoomState.getInstance().putRoomNo("");
                if (chatRoomFragment.isConnected()) {
                    chatRoomFragment.responseInitSuccess(ChatRoomState.getInstance().getClient_id());
                } else {
                    //重新连接
                    chatRoomFragment.rePing();
                }
            }
        } else if (errormsg.getCode() == 101) {
            // socket断连接
            reconnectWebSocket();
        } else {
            if (errormsg.getCode() == 104) {
                if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
                    chatRoomFragment.stopSocket();
                }
            }
            ToastUtil.showError(errormsg.getErrno());
        }
    }

    @Receive("reconnect_socket")
    public void reconnectWebSocket() {
        // Reconnects only while the chat fragment is attached.
        if (chatRoomFragment != null && chatRoomFragment.isAdded()) {
            chatRoomFragment.rePing();
        }
    }

    @Receive("BETTING_CHAT")
    public void bettingChat() {
        // On chat login success the fragment is notified if attached and the loading indicator
        // closed; only when a chat-tab tap was waiting is the chat page opened, and isHand is
        // cleared so this happens once.
        if (chatRoomFragment.isAdded()) {
            chatRoomFragment.onChatRoomLoginSuccess();
        }
        dismiss();
        if (isHand) {
            intoChatRoom();
            isHand = false;
        }
    }

    @Receive(CHANGE_TO_BET)
    public void changeToBet() {
        swichToBet();
    }

    @Receive("NewChatRoomFragment.REFRESH_BLACK")
    public void addToBlack() {
        swichToBet();
    }

    /**
     * Hides the win notice; it is posted 2 seconds after each notice is shown and is removed in
     * setTimer and onDestroy.
     */
    private Runnable windDialogRun = new Runnable() {
        @Override
        public void run() {
            lotteryWinDialog.setVisibility(View.GONE);
        }
    };

    @Override
    public void userLotteryDialog(LotteryDialogBean.LotteryDialogData data) {
        try {
            // Shows the last entry of the returned list; for example, a list of three messages
            // shows index 2 and hides it 2000 ms later, while an empty or null list throws and the
            // catch hides the notice instead.
            lotteryWinDialog.setVisibility(View.VISIBLE);
            lotteryWinDialog.setText(data.getList().get(data.getList().size() - 1));
            mHandler.postDelayed(windDialogRun, 2000);
        } catch (Exception e) {
            findViewById(R.id.lotteryWinDialog).setVisibility(View.GONE);
        }
    }
}
