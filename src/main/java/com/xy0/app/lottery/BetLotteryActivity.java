/*
 * Runs the betting screen for one lottery. It shows a one-page ViewPager holding a
 * NewBetLotteryFragment, a title bar with a menu and a dimming shadow, a play-method tooltip, and
 * a polled win notice. onCreate posts InitRunnable, which builds or restores the fragment,
 * attaches the pager adapter and calls setTimer. From then on an executor thread sends a TIMER
 * message to mHandler every 20 seconds, and the handler asks UserIsLotteryPresenter for a win
 * notice; userLotteryDialog shows it for 2 seconds. The title comes from an async SqlUtil lookup
 * held in disposable, and onDestroy tears down the handler, the executor and that lookup.
 */
package com.xy0.app.lottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.CommonActivity;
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

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * 投注
 */

@Route(path = "/child/BetLotteryActivity")
public class BetLotteryActivity extends CommonActivity implements LotteryMenuView,UserInfoView, LotteryDialogView {

    /**
     * Dim overlay shown together with the right-hand menu and hidden again through the
     * restoreBackgroundShadow callback.
     */
    @BindView(R.id.view_shadow)
    View view_shadow;

    /**
     * Shows the newest win notice and is hidden 2000 ms later by windDialogRun.
     */
    @BindView(R.id.lotteryWinDialog)
    TextView lotteryWinDialog;

    /**
     * Passed to NewBetLotteryFragment only when no saved state exists, used for the title lookup,
     * and replaced by refreshLotteryId without recreating the fragment.
     */
    @Autowired
    int lotteryId;

    /**
     * Read only when a fresh fragment is created, so a restored fragment keeps its own setting.
     */
    @Autowired
    boolean officialPlay;//是否官方玩法

    private NewBetLotteryDataPresenter infoPresenter;
    private UserInfoPresenter userInfoPresenter;

    NormalTitle normalTitle;
    ViewPager vp_view;

    /**
     * The five-thread pool only ever gets the periodic tick task from setTimer, and that task just
     * posts TIMER to mHandler so all UI and presenter work stays on the main thread.
     */
    private ScheduledExecutorService scheduledExecutorService = new ScheduledThreadPoolExecutor(5);

    /**
     * Kept as a field so onDestroy can remove it if the activity dies before the posted setup has
     * run.
     */
    private InitRunnable loadingRun;

    /**
     * Pager index carried across recreation: it is read from the bundle, applied after the adapter
     * is set, and written from vp_view.getCurrentItem() on save.
     */
    private int currPosition = 0;

    /**
     * Backing list read live by the adapter; initFragment adds to it only when the fragment is not
     * already present, so repeated setup does not duplicate the page.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Handle of the pending title lookup, disposed before a new lookup starts and in onDestroy so
     * a late result cannot touch the title.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bet_lottery;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // Read here early so the value is already set before the deferred setup runs.
            currPosition = savedInstanceState.getInt(CURRPOSITION,0);
        }
        // Must exist before the first TIMER message, because mHandler calls it without a null
        // check.
        isLotteryPresenter = new UserIsLotteryPresenter(this);
        loadingRun = new InitRunnable(savedInstanceState);
        // Defers pager setup: View.post waits until the window's view hierarchy is attached, then
        // the extra mHandler hop queues it once more on the main looper, so vp_view must already
        // be assigned by then.
        getWindow().getDecorView().post(() -> mHandler.post(loadingRun));
    }

    private static final String NEW_BET_LOTTERY_FRAGMENT = "NewBetLotteryFragment";
    private static final String CURRPOSITION = "CurrPosition";


    /**
     * On recreation the fragment comes back from the FragmentManager under
     * NEW_BET_LOTTERY_FRAGMENT instead of being built again, which avoids two copies of the page.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            newBetLotteryFragment = (NewBetLotteryFragment)getSupportFragmentManager().getFragment(savedInstanceState,NEW_BET_LOTTERY_FRAGMENT);
            currPosition = savedInstanceState.getInt(CURRPOSITION,0);
        }else{
            newBetLotteryFragment = NewBetLotteryFragment.instance(lotteryId,officialPlay);
        }
        if(!mFragmentList.contains(newBetLotteryFragment)){
            mFragmentList.add(newBetLotteryFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState!=null){
            // Repeats the lookup done in initFragment, so the field points at the manager's
            // restored instance whichever of the two runs first.
            newBetLotteryFragment = (NewBetLotteryFragment) getSupportFragmentManager().getFragment(savedInstanceState,NEW_BET_LOTTERY_FRAGMENT);
            currPosition = savedInstanceState.getInt(CURRPOSITION,0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        // putFragment throws IllegalStateException for a fragment not attached to this manager, so
        // it is saved only once added.
        if(newBetLotteryFragment!=null&&newBetLotteryFragment.isAdded()){
            manager.putFragment(outState,NEW_BET_LOTTERY_FRAGMENT,newBetLotteryFragment);
        }
        // vp_view must be set here; the live page index replaces whatever was restored.
        currPosition = vp_view.getCurrentItem();
        outState.putInt(CURRPOSITION,currPosition);
    }

    /**
     * Carries the creation bundle to the deferred setup so initFragment can tell restoration from
     * a fresh start.
     */
    class InitRunnable implements Runnable{

        private Bundle savedInstanceState;

        public InitRunnable(Bundle savedInstanceState){
            this.savedInstanceState = savedInstanceState;
        }

        @Override
        public void run() {
            initFragment(savedInstanceState);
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
            // With one fragment this passes 0; ViewPager raises any limit below 1 to 1, so the
            // setting only matters once more pages are added.
            vp_view.setOffscreenPageLimit(mFragmentList.size()-1);
            vp_view.setCurrentItem(currPosition);
            // Polling starts only after the pager is ready.
            setTimer();
        }
    }

    /**
     * 定时轮询是否中奖
     */
    private UserIsLotteryPresenter isLotteryPresenter;

    /**
     * Serves both as the message code and as the polling period in seconds.
     */
    private static final int TIMER = 20;
    /**
     * Created with the activity, so it is bound to the main looper; only TIMER messages trigger
     * the win-notice request.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == TIMER){
                isLotteryPresenter.getUserLotteryDialog();
            }
        }
    };

    /**
     * Clears pending TIMER messages and the hide runnable, then schedules the tick: first at 1 s,
     * then every 20 s, giving requests at about 1, 21 and 41 s.
     */
    private void setTimer(){
       if(mHandler!=null){
           mHandler.removeMessages(TIMER);
           mHandler.removeCallbacks(windDialogRun);
       }

        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIMER);
            }
        }, 1, TIMER, TimeUnit.SECONDS);
    }

    private NewBetLotteryFragment newBetLotteryFragment;

    @Override
    protected void initData() {
        // The title shows the fixed hall text until setTitle's lookup returns a name.
        vp_view = findViewById(R.id.vp_view);
        normalTitle = findViewById(R.id.normalTitle);
        normalTitle.setTitle("购彩大厅");
        infoPresenter = new NewBetLotteryDataPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        setTitle();
    }

    /**
     * Only a non-empty result updates lotteryName and the title; an empty or null result leaves
     * both as they were.
     */
    private void setTitle(){
        disposable = SqlUtil.getLotteryCname(lotteryId, new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String icon) {
                if(!TextUtils.isEmpty(icon)){
                    lotteryName = icon;
                    normalTitle.setTitle(icon);
                }
            }
        });
    }

    /**
     * Set by showPlayMethod; onBackPressed closes it before leaving the screen.
     */
    private Tooltip.TooltipView tooltipView;

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter opens the menu, and the shadow is shown alongside it.
                infoPresenter.showRightMenu(v);
                showShadow();
            }
        });

    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    public void showShadow() {
        view_shadow.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to findViewById when the bound field has been cleared, for example after the
     * binding is unbound.
     */
    public void hideShadow() {
        if(view_shadow!=null){
            view_shadow.setVisibility(View.GONE);
        }else{
            findViewById(R.id.view_shadow).setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshUserInfo() {
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void onInfoModel(LotteryCodeGroup beans) {
    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData data) {
        // Each user-info refresh also refreshes the balance and today's winnings through the
        // presenter.
        infoPresenter.changeBalance();
        infoPresenter.getUserTodayRealWin();
    }


    @Override
    public void onBackPressed() {
        // Back first dismisses an open tooltip and only finishes the activity when none is
        // showing.
        if(tooltipView!=null&&tooltipView.isShown()){
            tooltipView.hide();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void showPlayMethod(String text) {
        // Anchored under the title at full screen width, at least 300 tall and at most a quarter
        // of the screen, so a 2000 px screen caps it at 500; a touch inside or outside closes it.
        Tooltip.Builder builder = new Tooltip.Builder()
                .anchor(normalTitle.getTvTitle(), Tooltip.Gravity.BOTTOM)
                .closePolicy(new Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), -1)
                .text(text)
                .fitToScreen(true)
                .minWidth(ScreenUtil.getScreenWidth(getContext()))
                .minHeight(300)
                .maxHeight(ScreenUtil.getScreenHeight(getContext())/4)
                .withArrow(true)
                .withOverlay(false);
        // Each call replaces the stored view, so back only dismisses the latest tooltip.
        tooltipView = Tooltip.make(
                getContext(),
                builder.build()
        );
        tooltipView.setTextColor(ContextCompat.getColor(getContext(),R.color.text_303030));
        tooltipView.show();
    }

    @Override
    public void goneMethods() {
    }

    @Override
    public void onMethodsItemClick(String title) {
        normalTitle.setTitle(title);
    }

    @Override
    public void restoreBackgroundShadow() {
       hideShadow();

    }

    @Override
    public String getIssue() {
       // Returns null until InitRunnable has created or restored the fragment.
       return newBetLotteryFragment!=null?newBetLotteryFragment.getIssue():null;
    }

    public static final String CALCULATE = "NewBetLotteryActivity.calculate";


    public static final String CALCULATE_PALY = "NewBetLotteryActivity.calculate_pay";
    /**
     * Apollo event handler that passes the selected play name to the presenter.
     */
    @Receive(CALCULATE_PALY)
    public void calculate_pay(String playName) {
        infoPresenter.getPayName(playName);
    }

    /**
     * Null until the title lookup returns a non-empty name.
     */
    private String lotteryName;

    @Override
    public String getLotteryName() {
        return lotteryName;
    }

    @Override
    protected void onDestroy() {
        // Pending messages and runnables are removed before the handler reference is dropped, so
        // nothing queued runs against a destroyed activity.
        if(mHandler!=null){
            mHandler.removeMessages(TIMER);
            mHandler.removeCallbacks(windDialogRun);
            mHandler.removeCallbacks(loadingRun);
            mHandler = null;
        }
        if(scheduledExecutorService!=null&&!scheduledExecutorService.isShutdown()){
            // shutdown stops further ticks; a tick already running is allowed to finish.
            scheduledExecutorService.shutdown();
        }
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        super.onDestroy();
    }



    public static final String BetLotteryActivity_CLOSE = "BetLotteryActivity.close";

    /**
     * Lets other screens close this one by posting BetLotteryActivity_CLOSE.
     */
    @Receive(BetLotteryActivity_CLOSE)
    public void closeView(){
        finish();
    }

    /**
     * Milliseconds the win notice stays visible.
     */
    private static final int LOTTERY_DIALOG_TIMER = 2000;

    private Runnable windDialogRun = new Runnable() {
        @Override
        public void run() {
            lotteryWinDialog.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the last list entry, e.g. index 2 of a three-item list; null data or an empty list
     * throws, and the catch then hides the notice instead.
     */
    @Override
    public void userLotteryDialog(LotteryDialogBean.LotteryDialogData data) {
        try {
            lotteryWinDialog.setVisibility(View.VISIBLE);
            lotteryWinDialog.setText(data.getList().get(data.getList().size()-1));
            mHandler.postDelayed(windDialogRun,LOTTERY_DIALOG_TIMER);
        }catch (Exception e){
            findViewById(R.id.lotteryWinDialog).setVisibility(View.GONE);
        }

    }

    /**
     * Only the id and the title are updated; the previous lookup is disposed first so its late
     * result cannot overwrite the new title.
     */
    @Receive("FRESH_LOTTERYID")
    public void refreshLotteryId(int lotteryId){
        this.lotteryId = lotteryId;
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        setTitle();

    }


    /**
     * Event hooks that hand the keyboard request to the base activity's helpers.
     */
    @Receive("NewBetLotteryActivity.hide_keyboard")
    public void setHideKeyboard(){
        hideSoftKeyboard();
    }


    @Receive("NewBetLotteryActivity.show_keyboard")
    public void showKeyboard(){
        showSoftKeyboard();
    }


}
