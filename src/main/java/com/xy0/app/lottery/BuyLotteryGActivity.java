/*
 * Shows a bet slip of pending orders, lets the user set a multiple and a mode, and submits the bet
 * through BuyLotteryGPresenter. The activity is the view for three presenters:
 * BuyLotteryGPresenter reads the multiple, model, order list and radio group from it and pushes
 * totals back through refreshStatistics; NewBuyLotteryPresenter pages the copied order list into
 * the RecyclerView through the onRefresh and onLoadMore callbacks; UserInfoPresenter reloads the
 * balance. Editing the multiple, tapping plus or minus, picking a mode and removing a row each end
 * in gPresenter.calculate(). Apollo events remove rows or close the screen, and the confirm click
 * passes through SingleClickAspect before showConfirm runs.
 */
package com.xy0.app.lottery;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.lottery.holder.BuyLotteryGHolder;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.xy0.app.lottery.model.BetOrder;
import com.xy0.app.lottery.presenter.BuyLotteryGPresenter;
import com.xy0.app.lottery.view.LotteryStatisticsView;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.NewBuyLotteryPresenter;
import com.xy0.app.user.presenter.UserInfoPresenter;
import com.xy0.app.user.view.LotteryView;
import com.xy0.app.user.view.UserInfoView;
import com.app.util.ArraysUtil;
import com.app.util.BetModelManager;
import com.app.util.SqlUtil;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.xy0.app.widget.tooltip.Tooltip;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/BuyLotteryGActivity")
public class BuyLotteryGActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, LotteryStatisticsView, UserInfoView, OnLoadMoreListener, OnRefreshListener, LotteryView {
    /**
     * Static part of the confirm join point, built once in the static initializer, so each click
     * only creates the dynamic JoinPoint for SingleClickAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any click so that ajc$tjp_0 is set when confirm builds its join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BuyLotteryGActivity.java", BuyLotteryGActivity.class);
        // The signature names confirm, with one View parameter called view, returning void; keep
        // it in step if confirm is renamed or its parameters change.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "confirm", "com.xy0.app.lottery.BuyLotteryGActivity",
                        "android.view.View", "view", "", "void"), 286);
    }


    /**
     * Apollo event keys handled by refresh, autoFinish and finishByUser below; senders must use
     * exactly these strings.
     */
    public static final String REFRESH = "BuyLotteryGActivity.refreshOG";
    public static final String AUTO_FINISH = "BuyLotteryGActivity.AUTO_FINISH";
    public static final String FINISH = "BuyLotteryGActivity.FINISH";
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.hotList)
    RecyclerView hotList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rgCheck)
    RadioGroup rgCheck;
    @BindView(R.id.itemCount)
    ItemView itemCount;
    @BindView(R.id.itemTotal)
    ItemView itemTotal;
    @BindView(R.id.itemBalance)
    ItemView itemBalance;
    @BindView(R.id.etTimes)
    EditText etTimes;
    @BindView(R.id.etMultiple)
    EditText etMultiple;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnAfterNo)
    Button btnAfterNo;
    @BindView(R.id.tvTimes)
    TextView tvTimes;
    /**
     * These five fields are filled from Intent extras by
     * BuyLotteryGActivity$$ARouter$$Autowired.inject.
     */
    @Autowired
    int lotteryId;
    @Autowired
    int lotteryType;
    @Autowired
    String name;
    @Autowired
    String issue;
    @Autowired
    String playName;


    private RecyclerAdapter adapter;
    /**
     * Number of orders in the first slice shown by initData before paging takes over.
     */
    private int size = 20;
    private BuyLotteryGPresenter gPresenter;
    private int currentPage = 0;
    private NewBuyLotteryPresenter buyLotteryGPresenter;
    private UserInfoPresenter userInfoPresenter;
    /**
     * methodPayBeans is a subList view over the first page of payBeans, not a separate copy.
     */
    List<BetOrder> methodPayBeans;
    List<BetOrder> payBeans;
    /**
     * Mode multiplier taken from the checked radio button and read by the presenter through
     * getModel; it stays 1.0 until a mode is picked.
     */
    private double model = 1.0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_g_buy_lottery;
    }

    @Override
    protected void initData() {
        // The lookup is asynchronous. Its callback replaces lotteryType with the stored value,
        // shows the after-number button except for the listed ids, and hides the times label and
        // field in both branches.
        SqlUtil.getLottery(lotteryId, lotteryBean -> {
            lotteryType = lotteryBean.getLottery_type();

            if (lotteryId == 9 || lotteryId == 10 || lotteryId == 22 || lotteryId == 15 || lotteryId == 21 || lotteryId == 60) {
                btnAfterNo.setVisibility(View.GONE);
                tvTimes.setVisibility(View.GONE);
                etTimes.setVisibility(View.GONE);
            } else {
                btnAfterNo.setVisibility(View.VISIBLE);
                tvTimes.setVisibility(View.GONE);
                etTimes.setVisibility(View.GONE);
            }
        });
        gPresenter = new BuyLotteryGPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        hotList.setItemAnimator(null);
        hotList.setHasFixedSize(true);
        hotList.setLayoutManager(new LinearLayoutManager(getContext()));
        hotList.swapAdapter(adapter, true);
        hotList.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1, false));
        // A deep copy, so removing rows on this screen leaves BetModelManager's own list alone;
        // that list is cleared only by btnClear or a successful purchase.
        payBeans = ArraysUtil.deepCopy(BetModelManager.getInstance().getMethodPayBeans(), BetOrder.class);
        itemCount.setDes(payBeans.size() + "注");
        buyLotteryGPresenter = new NewBuyLotteryPresenter(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // The presenter gets the full list so that it can serve pages of it.
        buyLotteryGPresenter.setAllData(payBeans);
        // Asks for a refresh after 300 ms; when it reaches onRefresh, the presenter's first page
        // replaces the slice set below.
        smartRefreshLayout.autoRefresh(300);
        // Example: 35 orders show the first 20, while 12 orders show all 12.
        if (payBeans.size() > size) {
            methodPayBeans = payBeans.subList(0, size);
        } else {
            methodPayBeans = payBeans.subList(0, payBeans.size());
        }
        adapter.refresh(methodPayBeans);
        gPresenter.initModelView();
        itemBalance.setDes(UserInfoManager.getInstance().getBalance() + "元");
        // Runs after the mode view and the balance are set up, so the first totals appear before
        // any user input.
        gPresenter.calculate();
        etMultiple.setSelection(etMultiple.getText().toString().length());
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gPresenter.showRightMenu(v);
            }
        });
        etTimes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "45" shows a warning and resets the text to "30". That reset
                // fires this listener again with "30", which passes the check.
                if (s.length() > 0 && Integer.parseInt(s.toString()) > 30) {
                    showWarning("连开次数最大30次");
                    etTimes.setText("30");
                    etTimes.setSelection(etTimes.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTimes.setSelection(etTimes.getText().toString().length());
        rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button carries its ModesBean as a tag. The presenter turns it into
                // the multiplier kept in model, and the totals are then recalculated.
                RadioButton radioButton = group.findViewById(checkedId);
                BetLotteryInfoBean.ModesBean modesBean = (BetLotteryInfoBean.ModesBean) radioButton.getTag();
                model = gPresenter.getModelsValue(modesBean);
                gPresenter.calculate();
            }
        });
        etMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates on every keystroke. Empty text counts as a multiple of 0 through
                // getMultiple.
                gPresenter.calculate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.ivCut, R.id.ivAdd, R.id.btConfirm, R.id.btnAfterNo, R.id.btnClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCut:
                // Minus only works above 1, so the button never takes the multiple below 1.
                // Example: 3 becomes 2, and 1 stays 1.
                if (getMultiple() > 1) {
                    etMultiple.setText(String.valueOf(getMultiple() - 1));
                    etMultiple.setSelection(etMultiple.getText().toString().length());
                    gPresenter.calculate();
                }
                break;
            case R.id.ivAdd:
                // A negative value resets to 1. Empty text reads as 0, so plus turns it into 1.
                if (getMultiple() < 0) {
                    etMultiple.setText(String.valueOf(1));
                } else {
                    etMultiple.setText(String.valueOf(getMultiple() + 1));
                }

                etMultiple.setSelection(etMultiple.getText().toString().length());
                gPresenter.calculate();
                break;
            case R.id.btConfirm:
                confirm(view);
                break;
            case R.id.btnClear:
                // Empties the shared bet list, zeroes the shown totals and closes the screen.
                BetModelManager.getInstance().clearMethodPayBean();
                refreshStatistics("0", "0");
                finish();
                break;
            case R.id.btnAfterNo:
                // Hands the current issue to the presenter for the after-number flow.
                gPresenter.goAfterNo(issue);
                break;
            default:
                break;
        }
    }

    @SingleClick
    private void confirm(View view) {
        try {
            // The click is routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            // The closure holds this activity, the view and the join point. If the aspect
            // proceeds, confirm_aroundBody0 runs with them.
            SingleClickAspect.aspectOf().aroundPointMethod(new ConfirmGClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ passes the aspect's original Throwable on unchanged, checked or not,
            // without wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * The click body. It runs only if SingleClickAspect proceeds through ConfirmGClickClosure.
     */
    static final void confirm_aroundBody0(BuyLotteryGActivity ajc$this, View view, JoinPoint joinPoint) {
        ajc$this.gPresenter.showConfirm();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the BetOrder class to its row layout. getViewHolder then maps that layout to
        // BuyLotteryGHolder, so the adapter picks the holder from each item's class.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BetOrder.class, R.layout.item_buy_lottery_g);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_buy_lottery_g, BuyLotteryGHolder.class);
        return array;
    }


    @Receive(REFRESH)
    public void refresh(int position) {
        // Drops the row at this position from the adapter and the same index from payBeans. This
        // relies on the adapter rows and payBeans sharing positions, because calculate reads
        // payBeans through getAdapterData.
        adapter.removeNoChange(position);
        adapter.notifyDataSetChanged();
        payBeans.remove(position);
        // Removing the last row closes the screen, since there is nothing left to bet.
        if (adapter.getItemCount() == 0) {
            finish();
        } else {
            gPresenter.calculate();
        }
    }

    @Receive(AUTO_FINISH)
    public void autoFinish() {
        // Shows the betting-closed warning and closes the screen without clearing the shared bet
        // list.
        showWarning("已封盘，请稍后下注！");
        finish();
    }

    @Receive(FINISH)
    public void finishByUser() {
        finish();
    }


    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public String getLotteryName() {
        return name;
    }

    @Override
    public String getPlayName() {
        return this.playName;
    }

    @Override
    public long getMultiple() {
        // Empty text gives 0 and "12" gives 12. Other text goes straight to Long.parseLong.
        return StringUtil.isEmpty(etMultiple.getText().toString()) ? 0 : Long.parseLong(etMultiple.getText().toString());
    }

    @Override
    public double getModel() {
        return model;
    }

    @Override
    public void refreshStatistics(String count, String money) {
        // The counts are shown with units appended; getItemCount and getItemMoney return these
        // same strings, units included.
        itemCount.setDes(count + "注");
        itemTotal.setDes(money + "元");
        // Rows are notified so that each visible row can redraw with the new totals.
        adapter.notifyDataChanged();
    }

    /**
     * 显示玩法规则
     */
    @Override
    public void showPlayMethod(String method) {
        // The rules tooltip sits under the title and is at least as wide as the screen and at
        // least 300 tall. It closes on a touch inside or outside, and has an arrow but no overlay.
        Tooltip.TooltipView tooltipView = Tooltip.make(getContext(),
                new Tooltip.Builder()
                        .anchor(normalTitle.getTvTitle(), Tooltip.Gravity.BOTTOM)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), -1L)
                        .text(method)
                        .fitToScreen(true)
                        .minWidth(ScreenUtil.getScreenWidth(getContext()))
                        .minHeight(300)
                        .withArrow(true)
                        .withOverlay(false)
                        .build()
        );
        tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        tooltipView.show();
    }

    @Override
    public List<BetOrder> getAdapterData() {
        // Returns the full copied list, not the page the adapter is showing, so the totals cover
        // every order.
        return payBeans;
    }

    @Override
    public ViewGroup getCheckParent() {
        return rgCheck;
    }

    @Override
    public int getOpenCounts() {
        // Empty text gives 0 draws.
        if (StringUtil.isEmpty(etTimes.getText().toString())) return 0;
        return Integer.parseInt(etTimes.getText().toString());
    }

    @Override
    public void onBuySuccess() {
        // Clears the shared bet list, asks MineFragment through Apollo to reload the user info,
        // then closes the screen.
        BetModelManager.getInstance().clearMethodPayBean();
        Apollo.emit("MineFragment.refresh_user_info");
        finish();
    }

    @Override
    public String getItemCount() {
        return itemCount.getDes();
    }

    @Override
    public String getItemMoney() {
        return itemTotal.getDes();
    }

    @Override
    public void refreshUserInfo() {
        userInfoPresenter.getUserInfo();
    }

    @Override
    public String getIssue() {
        return issue;
    }

    @Receive("AfterNoPresenter.buy_succeed")
    public void buySucceed() {
        // A purchase made through the after-number screen ends this screen the same way a direct
        // purchase does.
        onBuySuccess();
    }

    @Override
    protected void onDestroy() {
        // Empties the local copy before teardown; this also empties the methodPayBeans view, and
        // BetModelManager's list is left unchanged.
        if (payBeans != null) {
            payBeans.clear();
        }
        super.onDestroy();
        gPresenter.onDestroy();
    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData userInfoData) {
        // The balance comes from UserInfoManager rather than from the argument; the presenter then
        // reacts to the new balance.
        itemBalance.setDes(UserInfoManager.getInstance().getBalance() + "元");
        gPresenter.changeBalance();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks the presenter for the next page; rows arrive through onLoadMore(List) or the list
        // ends with onNoMoreData.
        buyLotteryGPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier end-of-list state so that loading more works again after the list is
        // reloaded.
        smartRefreshLayout.setNoMoreData(false);
        buyLotteryGPresenter.refresh();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Stops the load-more spinner and marks the list as finished, so no further loadMore
        // requests are made until the next refresh.
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<BetOrder> historyDataBeans) {
        smartRefreshLayout.finishRefresh(true);
        // Replaces the whole list with the first page.
        adapter.refresh(historyDataBeans);
    }

    @Override
    public void onLoadMore(List<BetOrder> historyDataBeans) {
        smartRefreshLayout.finishLoadMore(true);
        // Appends the next page to the rows already shown.
        adapter.addAllDatas(historyDataBeans);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
