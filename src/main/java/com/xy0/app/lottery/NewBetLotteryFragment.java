/*
 * Drives the lottery betting screen: a play-type switch, a bet panel list, a method menu, a
 * draw-result strip, a countdown header, a rebate slider, and a draggable button that opens the
 * luzhu and changlong charts. BetLotteryDataPresenter loads the data and calls back through the
 * LotteryPlayView methods here for issue info, panel loads, countdown and the draw animation.
 * UserInfoPresenter, ShareBetPresenter and PopupChartPresenter feed the balance, share and chart
 * callbacks. Setup runs from onViewCreated into restoreState, which lays out the action bar for
 * the rebate mode, builds the adapters and calls selectPlayType to start the first load. Each
 * panel callback sets one of field_def, zmFieldDefBean, ssqFieldDefBean or inputPanel and nulls
 * the other three, and the presenter reads the current one back through the getters.
 */
package com.xy0.app.lottery;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.request.retrofitimpl.ResponseObserver;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.chat.presenter.ShareBetPresenter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.view.ShareView;
import com.xy0.app.lottery.holder.BetLotteryButtonPanelHolder;
import com.xy0.app.lottery.holder.EmptyBeanHolder;
import com.xy0.app.lottery.holder.InputPanelHolder;
import com.xy0.app.lottery.holder.LotteryXMethodNameHolder;
import com.xy0.app.lottery.holder.OpenLotteryWinHolder;
import com.xy0.app.lottery.holder.PanelXSXButtonModel;
import com.xy0.app.lottery.holder.SSQButtonPanelHolder;
import com.xy0.app.lottery.holder.ZM16ButtonPanelHolder;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.HZPanelButtonModel;
import com.xy0.app.lottery.model.InputPanel;
import com.xy0.app.lottery.model.KSPanelButtonModel;
import com.xy0.app.lottery.model.KSXPanelButtonModel;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.lottery.model.LotteryCodeGroup;
import com.xy0.app.lottery.model.LotteryMethodsXBean;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.xy0.app.lottery.model.PKXPanelButtonModel;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.xy0.app.lottery.model.RandomOpenCodes;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.presenter.BetLotteryDataPresenter;
import com.xy0.app.lottery.presenter.PopupChartPresenter;
import com.xy0.app.lottery.view.LotteryPlayView;
import com.xy0.app.lottery.view.LuzhuChartView;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.app.main.model.LotteryItem;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.UserInfoPresenter;
import com.xy0.app.user.view.UserInfoView;
import com.app.util.BetModelManager;
import com.app.util.ShareBetDialog;
import com.xy0.app.widget.AutoPollRecyclerView;
import com.xy0.app.widget.DragView;
import com.xy0.app.widget.FloatActionLongDragonButton;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.AutoPollAdapter;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.xy0.app.widget.chart.ChanglongBean;
import com.xy0.app.widget.chart.ChanglongChart;
import com.xy0.app.widget.chart.ChanglongChartData;
import com.xy0.app.widget.chart.IChartData;
import com.xy0.app.widget.chart.LuzhuChart;
import com.xy0.app.widget.chart.LuzhuChartDataPromoA;
import com.xy0.app.widget.chart.LuzhuChartDataPromoB;
import com.xy0.app.widget.chart.ScrollChartView;
import com.xy0.app.widget.tooltip.Tooltip;
import com.lottery.app.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

import static com.xy0.app.main.utils.ConvertUtilsKt.px;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewBetLotteryFragment extends BaseCheckUrlFragment implements LotteryPlayView, UserInfoView, LuzhuChartView, ShareView, RecyclerAdapter.OnItemClick {
    /**
     * Static part of the onViewClicked join point, built once in the static initializer, so each
     * click only creates the dynamic JoinPoint for SingleClickAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Describes onViewClicked(View) as a method-execution join point, so SingleClickAspect sees
     * that method's signature when it wraps each click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewBetLotteryFragment.java", NewBetLotteryFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.xy0.app.lottery.NewBetLotteryFragment",
                        "android.view.View", "view", "", "void"), 800);
    }


    /**
     * Apollo tag received by the two calculate overloads below, which make the presenter recount
     * the bets held by buyPanelAdapter.
     */
    public static final String CALCULATE = "NewBetLotteryFragment.calculate";
    public static final String FINISH_RUNNING_ANI = "NewBetLotteryFragment.FINISH_RUNNING_ANI";
    /**
     * Read from the fragment arguments in onViewCreated. It is replaced when another lottery is
     * picked from the menu or startAdvertisement runs, and every id-based switch in this class
     * reads it.
     */
    int lotteryId;
    /**
     * Argument flag that selectPlayType uses, when needInit is true, to decide which play-type
     * button to check first.
     */
    boolean officialPlay;
    @BindView(R.id.rbCredit)
    RadioButton rbCredit;
    @BindView(R.id.rbOfficial)
    RadioButton rbOfficial;
    @BindView(R.id.tvTotalRecord)
    TextView tvTotalRecord;
    @BindView(R.id.etPayMoney)
    EditText etPayMoney;
    @BindView(R.id.x_etPayMoney)
    EditText x_etPayMoney;
    @BindView(R.id.rgPlayType)
    RadioGroup rgPlayType;
    @BindView(R.id.rvXMethodMenu)
    RecyclerView rvXMethodMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvActionRebate)
    TextView tvActionRebate;
    @BindView(R.id.placeSeekBar)
    LinearLayout placeSeekBar;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvMethod)
    TextView tvMethod;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.x_llAction)
    View x_llAction;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.tvNewRunLotteryName)
    TextView tvNewRunLotteryName;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvOpenName)
    TextView tvOpenName;
    @BindView(R.id.tvOpenTotal)
    TextView tvOpenTotal;
    @BindView(R.id.tvOpenCodeTotal)
    TextView tvOpenCodeTotal;
    @BindView(R.id.tvActionBet)
    TextView tvActionBet;
    @BindView(R.id.x_tvActionBet)
    TextView x_tvActionBet;
    @BindView(R.id.tvActionClearAll)
    TextView tvActionClearAll;
    @BindView(R.id.lotteryInfo)
    ConstraintLayout lotteryInfo;
    @BindView(R.id.lotteryOpen)
    ConstraintLayout lotteryOpen;
    @BindView(R.id.runLotteryCode)
    RecyclerView runLotteryCode;
    @BindView(R.id.runLotteryCodeOpen)
    RecyclerView runLotteryCodeOpen;
    @BindView(R.id.runOpenView)
    AutoPollRecyclerView runOpenView;
    @BindView(R.id.tvCloseName)
    TextView tvCloseName;
    @BindView(R.id.tvNextPeriods)
    TextView tvNextPeriods;
    @BindView(R.id.tvSecondTip)
    TextView tvSecondTip;
    @BindView(R.id.chartViewDragon)
    ScrollChartView chartViewDragon;
    @BindView(R.id.chartViewLuzhu)
    ScrollChartView chartViewLuzhu;
    @BindView(R.id.ll_bet_lottery_panel)
    LinearLayout ll_bet_lottery_panel;
    @BindView(R.id.ivPull)
    ImageView ivPull;
    @BindView(R.id.marginDivider)
    View marginDivider;
    @BindView(R.id.grayLayout)
    View grayLayout;
    @BindView(R.id.rg_bet_lottery_chart)
    RadioGroup rg_bet_lottery_chart;
    @BindView(R.id.rg_luzhu_tab)
    RadioGroup rg_luzhu_tab;
    @BindView(R.id.rb_luzhu_tab_1)
    RadioButton rb_luzhu_tab_1;
    @BindView(R.id.rb_luzhu_tab_2)
    RadioButton rb_luzhu_tab_2;
    @BindView(R.id.rb_luzhu_tab_3)
    RadioButton rb_luzhu_tab_3;

    /**
     * Presenters are created once in onCreate. Because the instance is retained, they outlive view
     * recreation until onDestroy.
     */
    private UserInfoPresenter userInfoPresenter;
    /**
     * Current standard panel rows, shown through buyPanelAdapter. The panel callbacks null this
     * field whenever a ZM, SSQ or input panel replaces it.
     */
    private List<LotteryMethodsXBean.FieldDefBean> field_def;
    private RecyclerAdapter buyPanelAdapter;
    private RecyclerAdapter xMethodAdapter;
    private BetLotteryDataPresenter infoPresenter;
    private RecyclerAdapter runCodeAdapter;
    private RecyclerAdapter runOpenCodeAdapter;
    private Timer timer;
    private TimerTask timerTask;
    private DividerGridItemDecoration dividerItemDecoration;
    private InputPanel inputPanel;

    /**
     * isRebate is true when initSeekBar got a non-zero range. isFinishRender starts true and turns
     * false once the drag button has been tapped, which lets onInfoModel refetch the chart data
     * after each draw.
     */
    private boolean isRebate, isFinishRender;
    /**
     * "x" for the credit play type and "g" for the official one, as set by checkedChangeListener
     * and selectPlayType; the presenter reads it through getGameKey.
     */
    private String gameKey;
    /**
     * Rebate range from initSeekBar: from is the value at the slider's maximum, to the value at
     * zero, and gap the step per slider unit.
     */
    private double from, gap, to;
    private String lotteryName;
    private LotteryMethodsXBean.ZMFieldDefBean zmFieldDefBean;
    private LotteryMethodsXBean.SSQFieldDefBean ssqFieldDefBean;
    /**
     * Pending panel-reset job from clearCheck. It is disposed before a new reset starts, so two
     * resets never overlap.
     */
    private Disposable disposable;
    private List<BetLotteryInfoBean.MethodsBean> mxMethodAdapterData;
    /**
     * Index in mxMethodAdapterData of the checked method row. initXMethod resets it to 0 when new
     * data arrives.
     */
    private int currentMethodPosition;
    /**
     * Set from closed and lastOpen; startRunning shows the plain draw label instead of the
     * in-progress label while it is true.
     */
    private boolean isStopped;
    private ShareBetDialog shareBetDialog;
    private ShareBetPresenter shareBetPresenter;
    FloatActionLongDragonButton dragButton;
    private DragView mDragView;
    private PopupChartPresenter mPopupChartPresenter;
    private ChanglongChart mChanglongChart;
    private LuzhuChart mLuzhuChart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its presenters, timer and panel fields across configuration
        // changes, so onCreate does not rebuild them.
        setRetainInstance(true);
        // Chart data is not refetched on each new draw until the user first opens the charts
        // through the drag button.
        isFinishRender = true;
        infoPresenter = new BetLotteryDataPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        shareBetPresenter = new ShareBetPresenter(this);
        mPopupChartPresenter = new PopupChartPresenter(this);
    }

    /**
     * Saves the fields restoreState reads back. The list fields are cast to Serializable, so the
     * stored lists must be serializable implementations.
     */
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lotteryName", lotteryName);
        outState.putString("gameKey", gameKey);
        outState.putDouble("from", from);
        outState.putDouble("gap", gap);
        outState.putDouble("to", to);
        outState.putBoolean("isRebate", isRebate);
        outState.putBoolean("officialPlay", officialPlay);
        outState.putInt("currentMethodPosition", currentMethodPosition);
        outState.putInt("lotteryId", lotteryId);
        outState.putSerializable("field_def", (Serializable) field_def);
        outState.putSerializable("inputPanel", inputPanel);
        outState.putSerializable("zmFieldDefBean", zmFieldDefBean);
        outState.putSerializable("ssqFieldDefBean", ssqFieldDefBean);
        outState.putSerializable("mxMethodAdapterData", (Serializable) this.mxMethodAdapterData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_bet_lottery;
    }

    /**
     * Restores saved fields and then builds the whole view: action bar layout, drag button,
     * adapters and listeners, and finally the first data request. Scalar keys fall back to the
     * current value when missing, but each getSerializable key becomes null when it is missing
     * from a non-null bundle.
     */
    private void restoreState(Bundle bundle) {
        if (bundle != null) {
            lotteryName = bundle.getString("lotteryName", lotteryName);
            gameKey = bundle.getString("gameKey", gameKey);
            from = bundle.getDouble("from", from);
            gap = bundle.getDouble("gap", gap);
            to = bundle.getDouble("to", to);
            isRebate = bundle.getBoolean("isRebate", isRebate);
            officialPlay = bundle.getBoolean("officialPlay", officialPlay);
            currentMethodPosition = bundle.getInt("currentMethodPosition", currentMethodPosition);
            lotteryId = bundle.getInt("lotteryId", lotteryId);
            field_def = (List<LotteryMethodsXBean.FieldDefBean>) bundle.getSerializable("field_def");
            inputPanel = (InputPanel) bundle.getSerializable("inputPanel");
            zmFieldDefBean = (LotteryMethodsXBean.ZMFieldDefBean) bundle.getSerializable("zmFieldDefBean");
            ssqFieldDefBean = (LotteryMethodsXBean.SSQFieldDefBean) bundle.getSerializable("ssqFieldDefBean");
            mxMethodAdapterData = (List<BetLotteryInfoBean.MethodsBean>) bundle.getSerializable("mxMethodAdapterData");
        }

        // Default layout: the standard action bar is shown and the bet list sits above the seek
        // bar placeholder.
        llAction.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        constraintLayoutParams.bottomToTop = R.id.placeSeekBar;
        recyclerView.setLayoutParams(constraintLayoutParams);
        x_llAction.setVisibility(View.GONE);
        rgPlayType.setVisibility(View.VISIBLE);

        // In "fixation" rebate mode, the compact x_llAction bar replaces llAction and the
        // play-type switch is hidden. getMoney and adjustPanelHeight later decide which bar is in
        // use from these visibilities.
        if ("fixation".equals(UserInfoManager.getInstance().getRebate_mode())) {
            llAction.setVisibility(View.GONE);
            rgPlayType.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams constraintLayoutParams2 = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            constraintLayoutParams2.bottomToTop = R.id.x_llAction;
            recyclerView.setLayoutParams(constraintLayoutParams2);
            x_llAction.setVisibility(View.VISIBLE);
            rgPlayType.setVisibility(View.INVISIBLE);
        } else if (UserInfoManager.getInstance().isX()) {
            rgPlayType.setVisibility(View.INVISIBLE);
        }
        // The drag button is built before initRecyclerViews, and the layout mode above is set
        // first, because adjustPanelHeight reads x_llAction's visibility to anchor the chart
        // panel.
        initDragButton();
        tvClose.setVisibility(View.GONE);
        placeSeekBar.setVisibility(View.GONE);
        hideTopInfo();
        // Created before the play-type listener is attached, because that listener and
        // selectPlayType add or remove this decoration.
        dividerItemDecoration = new DividerGridItemDecoration(getContext(), 0, ScreenUtil.dip2px(8), ContextCompat.getColor(getMActivity(), R.color.windowBackground));
        initRecyclerViews();
        rgPlayType.setOnCheckedChangeListener(checkedChangeListener);
        // Maps the three luzhu tabs to chart pages 0, 1 and 2.
        rg_luzhu_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.rb_luzhu_tab_1:
                    selectLuzhuPage(0);
                    break;

                case R.id.rb_luzhu_tab_2:
                    selectLuzhuPage(1);
                    break;

                case R.id.rb_luzhu_tab_3:
                    selectLuzhuPage(2);
                    break;
                }
            }
        });
        rg_bet_lottery_chart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.rb_bet_lottery_changlong:
                    switchChanglongTab();
                    break;

                case R.id.rb_bet_lottery_luzhu:
                    switchLuzhuTab();
                    break;
                }
            }
        });
        // Touching the amount field closes the chart panel. Returning false leaves the touch to
        // the EditText, so it still gains focus.
        etPayMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hidePopupChart();
                return false;
            }
        });
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // Starts the first load. In the default branch checking a play-type button fires
        // checkedChangeListener, which sets gameKey and requests issue info.
        selectPlayType(true);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            lotteryId = getArguments().getInt("lotteryId");
            officialPlay = getArguments().getBoolean("officialPlay");
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the draw animation timer and clears the presenter's long-dragon flag, so neither
        // outlives the fragment.
        cancelTimer();
        mPopupChartPresenter.isLongDragon = 0;
        super.onDestroy();
    }

    /**
     * 初始化悬浮按钮
     */
    private void initDragButton() {
        // The button is handed to DragView, which places it px(80) from the right edge and px(180)
        // from the top and lets the user move it.
        dragButton = new FloatActionLongDragonButton(getContext());
        dragButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dragButton.setImageResource(R.drawable.selector_changlong_btn);
        // Tapping forces the luzhu tab, fetches only the chart data the presenter has not cached
        // yet, and opens or closes the chart panel. Clearing isFinishRender makes later draws
        // refetch the charts.
        dragButton.setOnClickListener(v -> {
            isFinishRender = false;
            this.showLuzhuTagBar();
            if (mPopupChartPresenter.getmLuzhuBean() == null) {
                mPopupChartPresenter.fetchLuzhuChartData();
            }
            if (mPopupChartPresenter.getmChanglongBean() == null) {
                mPopupChartPresenter.fetchChanglongChartData();
            }
            this.togglePopupChart();
        });
        dragButton.bringToFront();
        // Starts hidden; showOrHideDragButton then shows it only for lotteries that have charts.
        dragButton.setVisibility(View.INVISIBLE);
        // 传入需要拖拽的View
        mDragView = new DragView.Builder()
                .setActivity(this.getActivity())
                .setDefaultLeft(ScreenUtil.getScreenWidth(getContext()) - px(80))
                .setDefaultTop(px(180))
                .setNeedNearEdge(false)
                .setSize(px(50), px(30))
                .setView(dragButton)
                .build();
        mDragView.setNeedNearEdge(false);
        showOrHideDragButton();
    }
    public ImageView getDraggableBtn() {
        return dragButton;
    }

    /**
     * 显示悬浮按钮
     */
    public void showDragButton() {
        dragButton.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏悬浮按钮
     */
    public void hideDragButton() {
        dragButton.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示或隐藏悬浮按钮
     */
    public void showOrHideDragButton() {
        if (this.isDragButtonLottery()) {
            this.showDragButton();
        } else {
            this.hideDragButton();
        }
    }

    /**
     * 拥有路珠或长龙的彩种
     */
    private boolean isDragButtonLottery() {
        // Whitelist of lottery ids that have charts; any other id hides the drag button and skips
        // the chart fetches in onInfoModel.
        return 35 == lotteryId || 26 == lotteryId || 24 == lotteryId || 17 == lotteryId || 31 == lotteryId
                || 34 == lotteryId || 36 == lotteryId || 37 == lotteryId || 45 == lotteryId || 46 == lotteryId
                || 1 == lotteryId || 2 == lotteryId || 3 == lotteryId || 4 == lotteryId || 5 == lotteryId
                || 6 == lotteryId || 7 == lotteryId || 8 == lotteryId || 10 == lotteryId || 11 == lotteryId
                || 16 == lotteryId || 18 == lotteryId || 50 == lotteryId || 53 == lotteryId || 54 == lotteryId
                || 55 == lotteryId || 56 == lotteryId || 57 == lotteryId || 58 == lotteryId;
    }

    @Override
    public void startAdvertisement(int target) {
        // Switches to the given lottery and reloads with needInit true, so the play type is picked
        // again from officialPlay.
        lotteryId = target;
        selectPlayType(true);
    }

    @Override
    public void getShowShareDialog() {
        // The dialog appears only while the chat-room share flag is false. setShareSuccess sets
        // that flag, so after a successful share the dialog is not shown again.
        if (!ChatRoomState.getInstance().isSharBetFlag()) {
            shareBetDialog = new ShareBetDialog(getActivity(), new ShareBetDialog.Callback() {
                @Override
                public void confirm(boolean isShare) {
                    // Confirming both shares the bet and records the chosen share option;
                    // cancelling only records the option.
                    infoPresenter.shareBet();
                    shareBetPresenter.setShare(isShare);
                }

                @Override
                public void cancle(boolean isShare) {
                    shareBetPresenter.setShare(isShare);
                }
            });
            shareBetDialog.show();
        }
    }

    @Override
    public void showTopInfo() {
        // isVisible guards calls that arrive while the fragment is hidden or detached.
        if (isVisible()) {
            tvNextPeriods.setVisibility(View.VISIBLE);
            tvCloseName.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideTopInfo() {
        tvNextPeriods.setVisibility(View.INVISIBLE);
        tvCloseName.setVisibility(View.INVISIBLE);
        tvCountDown.setVisibility(View.INVISIBLE);
    }

    /**
     * Reacts to a play-type switch. Credit ("x") shows the amount field and drops the grid
     * divider, while official ("g") shows the bet count and method label and adds the divider
     * once. Both branches empty the method and panel lists before asking for fresh issue info.
     */
    RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            gameKey = checkedId == R.id.rbCredit ? "x" : "g";
            if (checkedId == R.id.rbCredit) {
                etPayMoney.setVisibility(View.VISIBLE);
                tvTotalRecord.setVisibility(View.GONE);
                tvMethod.setVisibility(View.GONE);
                recyclerView.removeItemDecoration(dividerItemDecoration);
            } else {
                etPayMoney.setVisibility(View.GONE);
                tvTotalRecord.setVisibility(View.VISIBLE);
                tvMethod.setVisibility(View.VISIBLE);
                // The count check keeps repeated switches from stacking the same divider more than
                // once.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(dividerItemDecoration);
            }
            xMethodAdapter.clear();
            buyPanelAdapter.clear();
            infoPresenter.getIssueInfo(false);
        }
    };

    /**
     * Chooses the play type for the current lotteryId and starts loading. Lottery 15 is limited to
     * the official type. With needInit false, as on a menu change, the currently checked type is
     * kept and the load is requested here, because no listener fires.
     */
    private void selectPlayType(boolean needInit) {
        if (lotteryId == 15) {
            // Checking a button that is already checked does not fire the listener. So when
            // official is already selected, gameKey is set and the request is made here instead.
            if (rgPlayType.getCheckedRadioButtonId() == R.id.rbOfficial) {
                gameKey = "g";
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(dividerItemDecoration);
                infoPresenter.getIssueInfo(false);
            } else {
                // Checking official fires checkedChangeListener, which sets gameKey "g" and
                // requests issue info. The button is checked rather than the group: RadioGroup.check
                // reports the change twice, which loaded the panels twice and dropped the picks
                // made on the first.
                rbOfficial.setChecked(true);
            }

            rbCredit.setVisibility(View.INVISIBLE);
            rbOfficial.setVisibility(View.VISIBLE);
        } else if ("xy79".equals("xy51") && (lotteryId == 25 || lotteryId == 21)) {
            if (rgPlayType.getCheckedRadioButtonId() == R.id.rbCredit) {
                gameKey = "x";
                recyclerView.removeItemDecoration(dividerItemDecoration);
                infoPresenter.getIssueInfo(false);
            } else {
                rbCredit.setChecked(true);

            }

            rbOfficial.setVisibility(View.INVISIBLE);
            rbCredit.setVisibility(View.VISIBLE);
        } else {
            // Any other lottery offers both play types.
            rbCredit.setVisibility(View.VISIBLE);
            rbOfficial.setVisibility(View.VISIBLE);
            if (needInit) {
                if (officialPlay) {
                    rbOfficial.setChecked(true);
                } else {
                    rbCredit.setChecked(true);
                }
            } else {
                if (rgPlayType.getCheckedRadioButtonId() == R.id.rbCredit)
                    recyclerView.removeItemDecoration(dividerItemDecoration);
                else {
                    if (recyclerView.getItemDecorationCount() == 0)
                        recyclerView.addItemDecoration(dividerItemDecoration);
                }
                infoPresenter.getIssueInfo(false);
            }
        }
    }

    /**
     * Builds the adapters for the result strip, the rolling draw strip, the auto-scrolling draw
     * list, the bet panel list and the credit method menu. Each AdapterTemplate maps a model class
     * to a layout and that layout to a holder class.
     */
    private void initRecyclerViews() {
        // Turning off item animations stops rows from flickering when the 150 ms random draw timer
        // refreshes the strip.
        runLotteryCode.setItemAnimator(null);
        runLotteryCode.setHasFixedSize(true);
        runLotteryCodeOpen.setItemAnimator(null);
        runLotteryCodeOpen.setHasFixedSize(true);

        runCodeAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);

                map.put(LotteryBall.class, R.layout.item_lottery_run_code);

                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();

                map.put(R.layout.item_lottery_run_code, BuyLotteryWinHolder.class);

                return map;
            }


        });
        runOpenCodeAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);

                map.put(LotteryBall.class, R.layout.item_lottery_run_code);

                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();

                map.put(R.layout.item_lottery_run_code, OpenLotteryWinHolder.class);

                return map;
            }
        });
        if (runLotteryCode.getItemDecorationCount() == 0)
            runLotteryCode.addItemDecoration(new DividerGridItemDecoration(getContext(), 1, ScreenUtil.dip2px(2), Color.WHITE));

        if (runLotteryCodeOpen.getItemDecorationCount() == 0)
            runLotteryCodeOpen.addItemDecoration(new DividerGridItemDecoration(getContext(), 1, ScreenUtil.dip2px(2), Color.WHITE));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        LinearLayoutManager openLayoutManager = new LinearLayoutManager(getContext());
        openLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        runLotteryCode.setLayoutManager(layoutManager);
        runLotteryCode.setAdapter(runCodeAdapter);
        runLotteryCodeOpen.setLayoutManager(openLayoutManager);
        runLotteryCodeOpen.setAdapter(runOpenCodeAdapter);
        runOpenView.setNestedScrollingEnabled(false);

        LinearLayoutManager autoLayoutManager = new LinearLayoutManager(getContext());
        autoLayoutManager.setOrientation(RecyclerView.VERTICAL);
        autoLayoutManager.setInitialPrefetchItemCount(5);

        runOpenView.setLayoutManager(autoLayoutManager);

        // The bet list can show any of five row types: input, standard button panel, ZM16 panel,
        // SSQ panel, or the empty/retry row that showError inserts.
        buyPanelAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {

            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(5);
                map.put(InputPanel.class, R.layout.item_buy_lottery_input_panel);
                map.put(LotteryMethodsXBean.FieldDefBean.class, R.layout.item_bet_lottery_button_panel);
                map.put(LotteryMethodsXBean.ZMFieldDefBean.class, R.layout.item_button_panel_zm16);
                map.put(LotteryMethodsXBean.SSQFieldDefBean.class, R.layout.item_button_panel_ssq);
                map.put(EmptyBean.class, R.layout.item_empty);

                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
                map.put(R.layout.item_buy_lottery_input_panel, InputPanelHolder.class);
                map.put(R.layout.item_bet_lottery_button_panel, BetLotteryButtonPanelHolder.class);
                map.put(R.layout.item_button_panel_zm16, ZM16ButtonPanelHolder.class);
                map.put(R.layout.item_button_panel_ssq, SSQButtonPanelHolder.class);
                map.put(R.layout.item_empty, EmptyBeanHolder.class);

                return map;
            }
        });

        // The fragment's own onItemClick handles taps on this list, so tapping the EmptyBean retry
        // row reloads issue info.
        buyPanelAdapter.setOnItemClick(this);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(buyPanelAdapter);

        xMethodAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {

            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>(1);
                map.put(BetLotteryInfoBean.MethodsBean.class, R.layout.item_x_method_name);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
                map.put(R.layout.item_x_method_name, LotteryXMethodNameHolder.class);

                return map;
            }

        });

        // Moves the check mark from currentMethodPosition to the tapped row, refreshes only those
        // two rows, and passes the tapped method's list to the presenter. Tapping the row that is
        // already checked does nothing.
        xMethodAdapter.setOnItemClick(new RecyclerAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                if (position != currentMethodPosition) {
                    BetLotteryInfoBean.MethodsBean current = mxMethodAdapterData.get(position);

                    BetLotteryInfoBean.MethodsBean presentData = mxMethodAdapterData.get(currentMethodPosition);

                    current.setCheck(true);
                    xMethodAdapter.notifyItemChanged(position);
                    presentData.setCheck(false);
                    xMethodAdapter.notifyItemChanged(currentMethodPosition);
                    currentMethodPosition = position;

                    infoPresenter.onItemClickListener(current.getMethodsList());
                }
            }
        });
        rvXMethodMenu.setItemAnimator(null);
        rvXMethodMenu.setHasFixedSize(true);
        rvXMethodMenu.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1, true));
        rvXMethodMenu.setLayoutManager(new LinearLayoutManager(getContext()));

        rvXMethodMenu.setAdapter(xMethodAdapter);
        // Needs the action bar visibility set earlier in restoreState.
        adjustPanelHeight();
    }

    //true 显示阴影，false 隐藏
    public void setShadowEnabled(boolean flag) {
        if (flag) {
            grayLayout.setVisibility(View.VISIBLE);
        } else {
            grayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps slider progress to a rebate and passes it to the presenter. Progress 0 gives to, the
     * maximum gives from, and anything in between gives gap * (max - progress). With gap 0.125 and
     * max 4, progress 2 gives 0.25, shown as 25.0 after scaling by 100.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            double rebate;
            if (progress == 0) {
                rebate = to;
            } else if (progress == seekBar.getMax()) {
                rebate = from;
            } else {
                rebate = gap * (seekBar.getMax() - progress);
            }
            infoPresenter.changePrize(rebate);
            tvRebate.setText(getString(R.string.strPercentFormat, NumberUtil.get1Decimal(rebate * 100)));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Wired to ten views. SingleClickAspect decides whether dispatchViewClick actually runs for a
     * given click.
     */
    @SingleClick
    @OnClick({R.id.tvMethod, R.id.tvActionClearAll, R.id.llAction_ll_clean, R.id.tvActionRebate, R.id.tvActionBet,
            R.id.x_tvActionBet, R.id.lotteryOpen, R.id.ivPull, R.id.tvNewRunLotteryName, R.id.btn_bet_lottery_hidden})
    public void onViewClicked(View view) {
        try {
            // The click is routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundPointMethod(new NewBetLotteryClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect chain threw unchanged, checked exceptions included.
            throw rethrow$(throwable);
        }
    }

    /**
     * The click body. It runs only if SingleClickAspect proceeds through NewBetLotteryClickClosure.
     */
    static final void dispatchViewClick(NewBetLotteryFragment ajc$this, View view, JoinPoint joinPoint) {
        // Dispatches on the clicked view id; paired ids, such as the two bet buttons and the two
        // clear buttons, cover the standard and compact action bars.
        switch (view.getId()) {
        case R.id.btn_bet_lottery_hidden:
            ajc$this.hidePopupChart();
            // Closing the chart panel also clears the presenter's long-dragon flag, the same reset
            // onDestroy does.
            ajc$this.mPopupChartPresenter.isLongDragon = 0;
            break;
        case R.id.lotteryOpen:
        case R.id.ivPull:
            ajc$this.infoPresenter.showOpenPopup(ajc$this.lotteryOpen);
            break;
        case R.id.tvNewRunLotteryName:
            ajc$this.infoPresenter.showMenuPopup(ajc$this.lotteryInfo);
            break;
        case R.id.llAction_ll_clean:
        case R.id.tvActionClearAll:
            ajc$this.infoPresenter.resetCheck();
            break;
        case R.id.tvActionBet:
        case R.id.x_tvActionBet:
            // Hands every row of the bet list to the presenter, which builds the order from the
            // checked buttons or the input text.
            ajc$this.infoPresenter.buy(ajc$this.buyPanelAdapter.getDatas());
            break;
        case R.id.tvActionRebate:
            //隐藏显示返点的滚动条
            if (ajc$this.isRebate) {
                ajc$this.placeSeekBar.setVisibility(ajc$this.placeSeekBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            } else {
                ajc$this.showInfo("该彩种没有返点");
            }

            break;
        case R.id.tvMethod:
            ajc$this.infoPresenter.showMethodPopup(ajc$this.lotteryInfo);
            //给下面加阴影
            ajc$this.setShadowEnabled(true);
            break;
        default:
            break;
        }
    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public void showEmpty() {
    }


    @Override
    public void initLuzhuChartData(int lotteryId, List<RunLotteryCodeBean.OpenIssue> dataNum) {
        if (mLuzhuChart == null) {
            mLuzhuChart = new LuzhuChart(requireContext(), chartViewLuzhu);
        }

        switch (lotteryId) {
        case 17:
        case 26:
        case 31:
        case 36:
        case 37:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
            rb_luzhu_tab_1.setText("冠亚和");
            rb_luzhu_tab_2.setText("冠亚和大小");
            rb_luzhu_tab_3.setText("冠亚和单双");
            mLuzhuChart.setDataFromPromo(new LuzhuChartDataPromoB(lotteryId, dataNum));
            break;

        default:
            rb_luzhu_tab_1.setText("总和大小");
            rb_luzhu_tab_2.setText("总和单双");
            rb_luzhu_tab_3.setText("龙虎");
            mLuzhuChart.setDataFromPromo(new LuzhuChartDataPromoA(lotteryId, dataNum));
            break;
        }

        // Re-applying the current page makes the new data open on the tab the user was viewing
        // before it is redrawn.
        mLuzhuChart.setCurrPage(mLuzhuChart.getCurrPage());
        mLuzhuChart.updateData();
    }

    /**
     * Sets the chart panel's height from screen width: ball size = (width - px(30) - 22) / 21,
     * height = 6 balls + 7 + px(120). With width 1080, px(30) = 90 and px(120) = 360, a ball is
     * 968 / 21 ≈ 46.1 and the height truncates to 643. The panel is anchored above whichever
     * action bar is visible.
     */
    private void adjustPanelHeight(){
        float screenWidth = ScreenUtil.getScreenWidth(getContext());
        float columnMargin = px(30);
        float sidePadding = 22; // 按钮左右考虑padding ,
        float numColumns = 21f; // 按钮列数
        float ballHeight = (screenWidth - columnMargin - sidePadding) / numColumns;

        float num = 6f;
        float margin = 7f;
        int totalHeight = (int) (ballHeight * num + margin + px(120));
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) ll_bet_lottery_panel.getLayoutParams();

        if (x_llAction.getVisibility() == View.VISIBLE) {
            constraintLayoutParams.bottomToTop = R.id.x_llAction;
        } else {
            constraintLayoutParams.bottomToTop = R.id.llAction;
        }

        constraintLayoutParams.height = totalHeight;

        ll_bet_lottery_panel.setLayoutParams(constraintLayoutParams);
    }

    @Override
    public void initChanglongChartData(List<ChanglongBean> changlongBeanList) {
        if (mChanglongChart == null) {
            mChanglongChart = new ChanglongChart(requireContext(), chartViewDragon);
        }
        mChanglongChart.setCodeTextSize(ScreenUtil.sp2px(12));
        List<IChartData> chartDataList = new ArrayList<>();
        chartDataList.add(new ChanglongChartData(changlongBeanList));
        mChanglongChart.setData(chartDataList);
        mChanglongChart.updateData();
    }

    @Override
    public String getGameKey() {
        return gameKey;
    }

    @Override
    public void closed(String lastIssue, String issue, boolean isStop) {
        isStopped = isStop;
        if (isAdded()) {
            tvClose.setVisibility(View.VISIBLE);
            tvSecondTip.setVisibility(View.GONE);
            tvCloseName.setText("距离下次开市");
            tvNextPeriods.setVisibility(View.GONE);
            tvNextPeriods.setText(String.format("%s期", issue));
            tvPeriods.setText(String.format("%s期", lastIssue));
            if (isStopped) {
                tvOpenName.setText("开奖");
            }
            tvActionBet.setEnabled(false);
            tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.disable));
            x_tvActionBet.setEnabled(false);
        }
    }

    @Override
    public void open(String issue) {
        if (isAdded()) {
            tvClose.setVisibility(View.GONE);
            tvSecondTip.setVisibility(View.GONE);
            tvNextPeriods.setVisibility(View.VISIBLE);
            tvCloseName.setText("距离封盘");
            tvNextPeriods.setText(String.format("%s期", issue));
            tvActionBet.setEnabled(true);
            tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.colorPrimary));
            x_tvActionBet.setEnabled(true);
            x_tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.colorPrimary));

        }
    }

    @Override
    public void secondLottery() {
        if (isAdded()) {
            tvSecondTip.setVisibility(View.VISIBLE);
            tvCloseName.setText("距离封盘");
            tvNextPeriods.setVisibility(View.GONE);
            tvActionBet.setEnabled(true);
            tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.colorPrimary));
            x_tvActionBet.setEnabled(true);
            x_tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.colorPrimary));
            tvCountDown.setText("00:00:00");
        }
    }

    @Override
    public void initXMethod(List<BetLotteryInfoBean.MethodsBean> data) {
        currentMethodPosition = 0;
        mxMethodAdapterData = data;
        xMethodAdapter.refresh(data);
    }

    @Override
    public void countDown(String time) {
        if (isAdded())
            tvCountDown.setText(time);
    }

    @Override
    public void onBuyCountDown() {
        if (isAdded()) {
            tvCloseName.setText("正在封盘");
            tvActionBet.setEnabled(false);
            tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.disable));
            x_tvActionBet.setEnabled(false);
            x_tvActionBet.setBackgroundColor(ContextCompat.getColor(getMActivity(), R.color.disable));
        }

    }

    @Override
    public void lastOpen(String lastIssue, boolean isStopped) {
        this.isStopped = isStopped;
        if (isAdded())
            tvPeriods.setText(getString(R.string.strPeriods, lastIssue));
    }

    @Override
    public void onMenuItemClick(LotteryItem bean) {
        //清除长龙、路珠缓存的数据
        mPopupChartPresenter.clearChanglongChartData();
        mPopupChartPresenter.clearLuzhuChartData();
        rg_luzhu_tab.check(R.id.rb_luzhu_tab_1);
        buyPanelAdapter.clear();
        xMethodAdapter.clear();
        lotteryId = bean.getLottery_id();
        cancelTimer();
        runOpenView.setVisibility(View.GONE);
        runOpenView.stop();
        runLotteryCodeOpen.setVisibility(View.GONE);
        runOpenCodeAdapter.clear();
        Apollo.emit("FRESH_LOTTERYID", lotteryId);
        infoPresenter.clearHistory();
        selectPlayType(false);
        placeSeekBar.setVisibility(View.GONE);
        hidePopupChart();
        showOrHideDragButton();
        tvNextPeriods.setVisibility(View.INVISIBLE);
        tvCloseName.setVisibility(View.INVISIBLE);
        tvCountDown.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInfoModel(LotteryCodeGroup bean) {
        lotteryName = bean.getName();
        // The timer is cancelled outside the isAdded guard, so a result that arrives after detach
        // still stops the random-ball ticks.
        cancelTimer();
        if (isAdded()) {
            tvNewRunLotteryName.setText(bean.getName());
            tvOpenName.setText("开奖号码");
            tvOpenTotal.setText(bean.getOpenTotal());
            tvOpenCodeTotal.setText(bean.getOpenCodeTotal());
            runOpenView.setVisibility(View.GONE);
            runOpenView.stop();
            runLotteryCodeOpen.setVisibility(View.GONE);
            runOpenCodeAdapter.clear();
            runCodeAdapter.refresh(bean.getCodeBeans());
            tvOpenTotal.setVisibility(View.VISIBLE);
            tvOpenCodeTotal.setVisibility(View.VISIBLE);
            runLotteryCode.setVisibility(View.VISIBLE);
            if (isDragButtonLottery()) {
                if (!isFinishRender) {
                    mPopupChartPresenter.fetchLuzhuChartData();
                    mPopupChartPresenter.fetchChanglongChartData();
                }
            }
        }
    }

    @Override
    public void startRunning() {
        tvOpenName.setVisibility(View.VISIBLE);
        if (isStopped) {
            tvOpenName.setText("开奖");
        } else {
            tvOpenName.setText("正在开奖中...");
        }

        tvOpenTotal.setVisibility(View.INVISIBLE);
        runLotteryCode.setVisibility(View.INVISIBLE);
        runLotteryCodeOpen.setVisibility(View.INVISIBLE);
        tvOpenCodeTotal.setVisibility(View.INVISIBLE);

        runOpenView.setVisibility(View.VISIBLE);
        runOpenView.start();
    }

    @Override
    public void initStartRunning(RandomOpenCodes defaultCodeA) {
        if (defaultCodeA.getRandomBeans().size() == 0)
            return;

        AutoPollAdapter adapter = new AutoPollAdapter(getMActivity(), defaultCodeA.getRandomBeans());
        runOpenView.setAdapter(adapter);
    }

    @Override
    public void startRunningRandom(RandomOpenCodes defaultCodeA) {
        if (defaultCodeA.getRandomBeans().size() == 0)
            return;

        cancelTimer();
        runOpenView.stop();

        tvOpenName.setText("正在开奖中...");
        tvOpenTotal.setVisibility(View.INVISIBLE);
        tvOpenCodeTotal.setVisibility(View.INVISIBLE);
        runLotteryCodeOpen.setVisibility(View.VISIBLE);
        runLotteryCode.setVisibility(View.INVISIBLE);
        runOpenView.setVisibility(View.GONE);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so the adapter is updated through
                // runOnUiThread.
                getMActivity().runOnUiThread(() -> {
                    int index = new Random().nextInt(defaultCodeA.getRandomBeans().size());

                    runOpenCodeAdapter.refresh(defaultCodeA.getRandomBeans().get(index));
                });
            }
        };
        timer.schedule(timerTask, 150L, 150L);
    }

    /**
     * Stops the random-ball ticker; the null checks allow repeated calls from onDestroy,
     * onMenuItemClick, onInfoModel and startRunningRandom.
     */
    private void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onMethodsItemClick(String field) {
        // Emits under the "NewBetLotteryActivity.calculate" tag, which differs from CALCULATE and
        // from the "calculate" tag received in this class.
        Apollo.emit("NewBetLotteryActivity.calculate", field);
    }

    @Override
    public void goneMethods() {
        // Null check, because the popup may close after the views are unbound.
        if (grayLayout != null) {
            grayLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initSeekBar(double from, double to, double gap) {
        if (from == 0d && to == 0d) {
            //无返点
            isRebate = false;
            placeSeekBar.setVisibility(View.GONE);
            this.from = from;
            this.gap = gap;
            this.to = to;
        } else {
            //有返点
            isRebate = true;
            this.from = from;
            this.gap = gap;
            this.to = to;
        }
    }

    /**
     * Sets the slider to max = progress = (int)(to / gap) and shows from as the starting rebate,
     * which matches the listener's value at the maximum. With to 0.5 and gap 0.125 the max is 4.
     * If gap is 0, the division is infinite (or NaN when to is also 0), and the int cast gives
     * Integer.MAX_VALUE (or 0).
     */
    private void initRebateSeekBar() {
        //隐藏显示返点的滚动条
        placeSeekBar.setVisibility(View.GONE);
        seekBar.setMax((int) (to / gap));
        seekBar.setProgress((int) (to / gap));

        tvRebate.setText(getString(R.string.strPercentFormat, NumberUtil.get1Decimal(from * 100)));
    }

    @Override
    public void noRebate() {
        isRebate = false;
    }

    @Override
    public void onPanelLoaded(List<LotteryMethodsXBean.FieldDefBean> data) {
        inputPanel = null;
        field_def = data;
        zmFieldDefBean = null;
        ssqFieldDefBean = null;
        buyPanelAdapter.refresh(field_def);
        rvXMethodMenu.setVisibility(getGameKey().equals("g") ? View.GONE : View.VISIBLE);
        if (isRebate)
            initRebateSeekBar();
    }

    @Override
    public void onZMPanelLoaded(LotteryMethodsXBean.ZMFieldDefBean data) {
        inputPanel = null;
        field_def = null;
        ssqFieldDefBean = null;
        zmFieldDefBean = data;
        buyPanelAdapter.refresh(zmFieldDefBean);
        rvXMethodMenu.setVisibility(View.VISIBLE);
        if (isRebate)
            initRebateSeekBar();
    }

    @Override
    public void onSSQPanelLoaded(LotteryMethodsXBean.SSQFieldDefBean data) {
        inputPanel = null;
        field_def = null;
        zmFieldDefBean = null;
        ssqFieldDefBean = data;
        rvXMethodMenu.setVisibility(View.GONE);
        buyPanelAdapter.refresh(ssqFieldDefBean);
        if (isRebate)
            initRebateSeekBar();
    }

    @Override
    public LotteryMethodsXBean.ZMFieldDefBean getZMFieldDefBean() {
        return zmFieldDefBean;
    }

    @Override
    public LotteryMethodsXBean.SSQFieldDefBean getSSQFieldDefBean() {
        return ssqFieldDefBean;
    }

    @Override
    public boolean isRebate() {
        return isRebate;
    }

    @Override
    public void refreshLotteryName(String cname) {
        lotteryName = cname;
        tvNewRunLotteryName.setText(cname);
    }

    @Override
    public String leftLotteryName() {
        return lotteryName;
    }

    @Override
    public List<LotteryMethodsXBean.FieldDefBean> getFieldDefBean() {
        return field_def;
    }

    @Override
    public void notifyPrizeChange() {
        buyPanelAdapter.notifyDataChanged();
    }

    @Override
    public void showInput(InputPanel inputPanel) {
        field_def = null;
        zmFieldDefBean = null;
        ssqFieldDefBean = null;
        this.inputPanel = inputPanel;
        buyPanelAdapter.refresh(inputPanel);
        rvXMethodMenu.setVisibility(View.GONE);
        if (isRebate)
            initRebateSeekBar();
    }

    @Override
    public InputPanel getInputPanel() {
        return inputPanel;
    }

    /**
     * show playMethod description
     *
     * @param describe description
     */
    @Override
    public void showPlayMethod(String describe) {
        Tooltip.TooltipView anchor = Tooltip.make(getContext(),
                new Tooltip.Builder()
                        .anchor(normalTitle.getTvTitle(), Tooltip.Gravity.BOTTOM)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), -1)
                        .text(describe)
                        .fitToScreen(true)
                        .minWidth(ScreenUtil.getScreenWidth(getMActivity()))
                        .minHeight(300)
                        .maxHeight(ScreenUtil.getScreenHeight(getMActivity()) / 2)
                        .withArrow(true)
                        .withOverlay(false)
                        .build()
        );
        anchor.setTextColor(ContextCompat.getColor(getMActivity(), R.color.text_303030));
        anchor.show();
    }

    @Override
    public void onCaculation(int count) {
        String strCount = "共" + count + "注";
        String strBet = "下注";
        if (tvTotalRecord.getVisibility() == View.GONE)
            strBet = "下注\n" + strCount;
        tvActionBet.setText(strBet);
        tvTotalRecord.setText(strCount);
        x_tvActionBet.setText("下注(" + strCount + ")");
    }

    @Override
    public long getMoney() {
        if (llAction.getVisibility() == View.VISIBLE)
            return StringUtil.isEmpty(etPayMoney.getText().toString()) ? 0L : Long.parseLong(etPayMoney.getText().toString());
        else
            return StringUtil.isEmpty(x_etPayMoney.getText().toString()) ? 0L : Long.parseLong(x_etPayMoney.getText().toString());
    }

    @Override
    public void refreshUserInfo() {
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void clearCheck() {
        etPayMoney.setText("");
        x_etPayMoney.setText("");
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The reset loop walks every panel model on the main thread, alongside other adapter
        // updates. notifyDataChanged runs once all flags are cleared.
        disposable = Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                // Clears the checked flags on every panel type in the list. A standard panel also
                // loses its check position, XSX buttons with a prize level get prize "0", input
                // panels get empty code, and the nested rows of ZM16 and SSQ panels are cleared.
                List<Object> buyPanelData = buyPanelAdapter.getDatas();
                if (buyPanelData != null) {
                    for (Object o : buyPanelData) {
                        if (o instanceof LotteryMethodsXBean.FieldDefBean) {
                            LotteryMethodsXBean.FieldDefBean panel = (LotteryMethodsXBean.FieldDefBean) o;
                            panel.setCheckPostion(-1);
                            List<PanelButtonModel> panelButtonModels = panel.getPanelButton();
                            List<KSPanelButtonModel> ksPanelButtonModels = panel.getKSPanelButton();
                            List<PKPanelButtonModel> pkPanelButtonModels = panel.getPKPanelButton();
                            List<PanelXButtonModel> panelXButtonModels = panel.getXPanelButton();
                            List<HZPanelButtonModel> hzPanelButtonModels = panel.getHZPanelButton();
                            List<KSXPanelButtonModel> ksxPanelButtonModels = panel.getKSXPanelButton();
                            List<PKXPanelButtonModel> pkxPanelButtonModels = panel.getPKXPanelButton();
                            List<PanelXSXButtonModel> panelXSXButtonModels = panel.getXSXPanelButton();

                            if (panelButtonModels != null && panelButtonModels.size() > 0) {
                                for (PanelButtonModel panelButtonModel : panelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (ksPanelButtonModels != null && ksPanelButtonModels.size() > 0) {
                                for (KSPanelButtonModel panelButtonModel : ksPanelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (pkPanelButtonModels != null && pkPanelButtonModels.size() > 0) {
                                for (PKPanelButtonModel panelButtonModel : pkPanelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (panelXButtonModels != null && panelXButtonModels.size() > 0) {
                                for (PanelXButtonModel panelButtonModel : panelXButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (hzPanelButtonModels != null && hzPanelButtonModels.size() > 0) {
                                for (HZPanelButtonModel panelButtonModel : hzPanelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (ksxPanelButtonModels != null && ksxPanelButtonModels.size() > 0) {
                                for (KSXPanelButtonModel panelButtonModel : ksxPanelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (pkxPanelButtonModels != null && pkxPanelButtonModels.size() > 0) {
                                for (PKXPanelButtonModel panelButtonModel : pkxPanelButtonModels) {
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                            if (panelXSXButtonModels != null && panelXSXButtonModels.size() > 0) {
                                for (PanelXSXButtonModel panelButtonModel : panelXSXButtonModels) {
                                    if (panelButtonModel.getPrizeLevel() != null)
                                        panelButtonModel.setPrize("0");
                                    boolean isChecked = panelButtonModel.isCheck();
                                    if (isChecked)
                                        panelButtonModel.setCheck(false);
                                }
                            }
                        } else if (o instanceof InputPanel) {
                            InputPanel panel = (InputPanel) o;
                            panel.setCode("");
                        } else if (o instanceof LotteryMethodsXBean.ZMFieldDefBean) {
                            LotteryMethodsXBean.ZMFieldDefBean panel = (LotteryMethodsXBean.ZMFieldDefBean) o;
                            List<LotteryMethodsXBean.FieldDefBean> fieldDefBeans = panel.getField_def();
                            // A null field_def throws here; the error goes to the onError branch,
                            // which shows the retry row.
                            for (LotteryMethodsXBean.FieldDefBean fieldDefBean : fieldDefBeans) {
                                List<PanelXButtonModel> panelXButtonModels = fieldDefBean.getXPanelButton();
                                if (panelXButtonModels != null && panelXButtonModels.size() > 0) {
                                    for (PanelXButtonModel panelButtonModel : panelXButtonModels) {
                                        boolean isChecked = panelButtonModel.isCheck();
                                        if (isChecked)
                                            panelButtonModel.setCheck(false);
                                    }
                                }
                            }
                        } else if (o instanceof LotteryMethodsXBean.SSQFieldDefBean) {
                            LotteryMethodsXBean.SSQFieldDefBean panel = (LotteryMethodsXBean.SSQFieldDefBean) o;
                            List<LotteryMethodsXBean.FieldDefBean> fieldDefBeans = panel.getField_def();
                            for (LotteryMethodsXBean.FieldDefBean fieldDefBean : fieldDefBeans) {
                                List<PanelXButtonModel> panelXButtonModels = fieldDefBean.getXPanelButton();
                                if (panelXButtonModels != null && panelXButtonModels.size() > 0) {
                                    for (PanelXButtonModel panelButtonModel : panelXButtonModels) {
                                        boolean isChecked = panelButtonModel.isCheck();
                                        if (isChecked)
                                            panelButtonModel.setCheck(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // Emitting only after the whole loop lets one notifyDataChanged redraw all the
                // cleared rows at once.
                emitter.onSuccess(0);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                .subscribe(integer -> {
                    // subscribeOn(mainThread) posts the work to the main looper, so subscribe
                    // returns and disposable is assigned before either callback reads it.
                    buyPanelAdapter.notifyDataChanged();
                    disposable.dispose();
                }, throwable -> {
                    showError(404, "彩种数据初始化错误");
                    disposable.dispose();
                });
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // For 404 and service errors, the panel list becomes a single retry row. Text after the
        // first "|" is dropped, so "busy|detail" shows "busy". Tapping the row reloads through
        // onItemClick.
        if (code == 404 || code == ResponseObserver.SERVICE_ERROR) {
            EmptyBean emptyBean = new EmptyBean();
            emptyBean.statusTip = msg.contains("|") ? msg.substring(0, msg.indexOf("|")) : msg;
            emptyBean.btnStr = "点击刷新重试";
            buyPanelAdapter.refresh(emptyBean);
            rvXMethodMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        infoPresenter.onDestroy();
        if (shareBetDialog != null) {
            shareBetDialog.dismiss();
            shareBetDialog = null;
        }
        if (runOpenView != null) {
            runOpenView.stop();
        }

        BetModelManager.getInstance().clearMethodPayBean();
        super.onDestroyView();
    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData userInfoData) {
        infoPresenter.changeBalance();
        infoPresenter.getUserTodayRealWin();
    }

    @Receive(CALCULATE)
    public void calculate() {
        infoPresenter.calculate(buyPanelAdapter.getDatas());
    }

    @Receive(CALCULATE)
    public void calculate(LotteryMethodsXBean.FieldDefBean bean) {
        infoPresenter.uniq(buyPanelAdapter.getDatas(), bean);
    }

    @Receive("calculate")
    public void calculateInput() {
        infoPresenter.calculate(buyPanelAdapter.getDatas());
    }

    @Receive("calculate_check")
    public void calculateCheck(int position) {
        infoPresenter.calculateCheck(buyPanelAdapter.getDatas(), position);
    }

    @Override
    public void onItemClick(int position) {
        // The bounds check ignores positions outside the list; only a tap on the EmptyBean retry
        // row triggers a reload.
        if (position >= 0 && position < buyPanelAdapter.getDatas().size() && buyPanelAdapter.getDatas().get(position) instanceof EmptyBean)
            infoPresenter.getIssueInfo(false);
    }

    /**
     * Builds the fragment with the two arguments that onViewCreated requires before any setup
     * runs.
     */
    public static NewBetLotteryFragment instance(int lotteryId, boolean isOfficialPlay) {
        NewBetLotteryFragment newBetLotteryFragment = new NewBetLotteryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("lotteryId", lotteryId);
        bundle.putBoolean("officialPlay", isOfficialPlay);
        newBetLotteryFragment.setArguments(bundle);
        return newBetLotteryFragment;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    @Override
    public void setShareSuccess(boolean flag) {
        // Stores the share flag that getShowShareDialog checks and tells listeners that the share
        // state changed.
        ChatRoomState.getInstance().setSharBetFlag(flag);
        Apollo.emit("SHARE_STATES");
    }

    /**
     * 显示弹窗（长龙、路珠）
     */
    @Override
    public void showPopupChart() {
        ll_bet_lottery_panel.setVisibility(View.VISIBLE);
    }

    /**
     * 不显示弹窗（长龙、路珠）
     */
    @Override
    public void hidePopupChart() {
        // The luzhu tab is selected before hiding, so the panel always reopens on luzhu. Null
        // checks cover calls made before or after the views are bound.
        if (null != rg_bet_lottery_chart) {
            //选中路珠
            rg_bet_lottery_chart.check(R.id.rb_bet_lottery_luzhu);
        }
        if (null != ll_bet_lottery_panel) {
            ll_bet_lottery_panel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void togglePopupChart() {
        // Visible hides the panel; INVISIBLE or GONE shows it.
        if (ll_bet_lottery_panel.getVisibility() == View.VISIBLE) {
            hidePopupChart();
        } else {
            showPopupChart();
        }
    }

    /**
     * 显示路珠
     */
    @Override
    public void showLuzhuTagBar() {
        rg_bet_lottery_chart.check(R.id.rb_bet_lottery_luzhu);
    }

    /**
     * 隐藏路珠
     */
    @Override
    public void hideLuzhuTagBar() {
        rg_bet_lottery_chart.check(R.id.rb_bet_lottery_changlong);
    }

    @Override
    public void selectLuzhuPage(int pageNum) {
        // Ignored until initLuzhuChartData has created the chart.
        if (mLuzhuChart != null) {
            mLuzhuChart.setCurrPage(pageNum);
            mLuzhuChart.updateData();
        }
    }

    /**
     * 选中路珠按钮
     */
    @Override
    public void switchLuzhuTab() {
        // Shows the luzhu chart with its page tabs; switchChanglongTab does the reverse.
        chartViewLuzhu.setVisibility(View.VISIBLE);
        rg_luzhu_tab.setVisibility(View.VISIBLE);
        chartViewDragon.setVisibility(View.GONE);
    }

    /**
     * 选长龙按钮
     */
    @Override
    public void switchChanglongTab() {
        chartViewDragon.setVisibility(View.VISIBLE);
        rg_luzhu_tab.setVisibility(View.GONE);
        chartViewLuzhu.setVisibility(View.GONE);
    }

    /**
     * 显示路珠
     */
    @Override
    public void showLuzhuTab() {
        rg_bet_lottery_chart.check(R.id.rb_bet_lottery_luzhu);
    }

    /**
     * Returns null while the presenter does not exist; otherwise it returns the presenter's
     * current issue.
     */
    public String getIssue() {
        String issue = null;
        if (this.infoPresenter != null) {
            issue = this.infoPresenter.getIssue();
        }
        return issue;
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is erased, so checked exceptions escape
     * without a throws clause, and the RuntimeException return type lets callers write "throw
     * rethrow$(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
