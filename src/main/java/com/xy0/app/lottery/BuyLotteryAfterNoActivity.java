/*
 * Runs the screen where a prepared bet is repeated over several periods: the user sets a multiple
 * and a period count, toggles per-period rows, and confirms. The activity is the view for
 * AfterNoPresenter, which pulls inputs through the getters here (multiple, period count, bet
 * count, codes, rebate, issue) and pushes results back through the update methods. Row holders
 * reach the presenter through the two @Receive handlers keyed by the string constants, and text
 * watchers re-run presenter calculations on every edit. initData reads data directly, so the
 * launch extra must be present.
 */
package com.xy0.app.lottery;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.aop.SingleClickAspect;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.lottery.holder.AfterNoHolder;
import com.xy0.app.lottery.model.AfterNoPayBean;
import com.xy0.app.lottery.model.MultipleBet;
import com.xy0.app.lottery.presenter.AfterNoPresenter;
import com.xy0.app.lottery.view.LotteryBetView;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.UserInfoPresenter;
import com.xy0.app.user.view.UserInfoView;
import com.app.util.PageManager;
import com.app.util.PageRetryListener;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.xy0.app.widget.tooltip.Tooltip;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/BuyLotteryAfterNoActivity")
public class BuyLotteryAfterNoActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, LotteryBetView, UserInfoView {
    /**
     * Static part of the confirm join point, built once in the static initializer, so each click
     * only creates the dynamic JoinPoint for SingleClickAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point describing confirm(View) once per class load, for reuse by
     * every confirm click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BuyLotteryAfterNoActivity.java", BuyLotteryAfterNoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "confirm", "com.xy0.app.lottery.BuyLotteryAfterNoActivity",
                        "android.view.View", "view", "", "void"), 415);
    }


    @Autowired
    int lotteryId;
    @Autowired
    String name;
    @Autowired
    String playName;
    @Autowired
    String issue;
    /**
     * Parcelable bet taken from the launch intent; multiple, method id, bet count, modes, rebate,
     * codes and model name are all read from it.
     */
    @Autowired
    AfterNoPayBean data;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.etMultiple)
    EditText etMultiple;
    @BindView(R.id.etPeriods)
    EditText etPeriods;
    @BindView(R.id.checkBoxStop)
    CheckBox checkBoxStop;
    @BindView(R.id.tvCheckPeriods)
    TextView tvCheckPeriods;
    @BindView(R.id.checkBoxPeriods)
    CheckBox checkBoxPeriods;
    @BindView(R.id.hotList)
    RecyclerView hotList;
    @BindView(R.id.tvMaxPeriods)
    TextView tvMaxPeriods;
    @BindView(R.id.itemCount)
    ItemView itemCount;
    @BindView(R.id.itemTotalPeriods)
    ItemView itemTotalPeriods;
    @BindView(R.id.itemTotal)
    ItemView itemTotal;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Autowired
    boolean isFromDetail;
    @BindView(R.id.layoutParent)
    ConstraintLayout layoutParent;
    @BindView(R.id.llState)
    RelativeLayout llState;
    private RecyclerAdapter adapter;
    private AfterNoPresenter afterNoPresenter;
    private UserInfoPresenter userInfoPresenter;
    /**
     * Upper bound on the period count, set by updateMaxPeriods or updateMaxPeriodsEdit; it is 0
     * until the presenter reports, so typing 5 before then clamps the field to 0.
     */
    private int mMaxPeriods;
    private PageManager myPageManager;
    /**
     * Event key for a row's multiple edit, handled by itemMultipleChange.
     */
    public static final String ITEM_MULTIPLE_CHANGE = "item_multiple_change";
    /**
     * Event key for a row's check toggle, handled by itemCheckChange.
     */
    public static final String CHECK_ITEM = "BuyLotteryAfterNoActivity.check_item";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_no_buy_lottery;
    }

    @Override
    protected void initData() {
        // The state layout shows an error from showAfterNoError; retry fetches the periods again,
        // and that only happens after afterNoPresenter has been created below.
        myPageManager = PageManager.init(llState, new PageRetryListener() {
            @Override
            protected void onReallyRetry() {
                afterNoPresenter.getPeriods();
            }
        });
        // The title menu is shown only when the screen was not opened from a detail page.
        normalTitle.showMenu(!isFromDetail);
        userInfoPresenter = new UserInfoPresenter(this);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        adapter = new RecyclerAdapter(getContext(), this);
        // With no item animator, refreshed rows redraw in place without change animations.
        hotList.setItemAnimator(null);
        hotList.setHasFixedSize(true);
        hotList.setLayoutManager(new LinearLayoutManager(getContext()));
        hotList.setAdapter(adapter);
        hotList.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), 1, false));
        afterNoPresenter = new AfterNoPresenter(this);
        afterNoPresenter.getPeriods();
        // This comes after the presenter is created, so if the multiple watcher is already
        // registered, its changeMultiple call finds a presenter.
        etMultiple.setText(String.valueOf(data.getMultiple()));
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnMenuListener(v -> afterNoPresenter.showRightMenu(v));
        etPeriods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamp the entered period count to the allowed maximum
                if (getPeriodsCount() > mMaxPeriods) {
                    // Setting the text fires this watcher again; with the value now equal to the
                    // maximum, the check fails and initPeriods runs. For example, with a maximum
                    // of 10, typing 12 becomes 10 and then rebuilds the periods.
                    etPeriods.setText(String.valueOf(mMaxPeriods));
                    showWarning("包含当前期最多追加" + mMaxPeriods + "期");
                } else {
                    afterNoPresenter.initPeriods();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes position -1 rather than a row index, unlike itemMultipleChange, which
                // forwards the row's position.
                afterNoPresenter.changeMultiple(0, -1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the MultipleBet row type to its layout; getViewHolder maps that same layout to
        // AfterNoHolder, so the two maps must stay in step.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(MultipleBet.class, R.layout.item_buy_lottery_after_no);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_buy_lottery_after_no, AfterNoHolder.class);
        return array;
    }

    @Override
    public String getLotteryName() {
        return name;
    }

    @Override
    public String getPlayName() {
        return playName;
    }

    @Override
    public void showPlayMethod(String playName) {
        Tooltip.TooltipView tooltipView = Tooltip.make(getContext(), new Tooltip.Builder()
                .anchor(normalTitle.getTvTitle(), Tooltip.Gravity.BOTTOM)
                .closePolicy(new Tooltip.ClosePolicy()
                        .insidePolicy(true, false)
                        .outsidePolicy(true, false), -1L)
                .text(playName)
                .fitToScreen(true)
                .minWidth(ScreenUtil.getScreenWidth(getContext()))
                .minHeight(300)
                .withArrow(true)
                .withOverlay(false)
                .build());
        tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        tooltipView.show();
    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public String getMethodId() {
        return data.getMethodId();
    }

    @Override
    public void updateMaxPeriods(int size) {
        // The maximum is stored and then the content is shown, replacing any loading or error
        // state in the page manager.
        tvMaxPeriods.setText(getString(R.string.strFormatMaxPeriods, String.valueOf(size)));
        mMaxPeriods = size;
        myPageManager.showContent();
    }

    @Override
    public long getMultiple() {
        // An empty field counts as 0; any other text must parse as a long, or parseLong throws.
        return StringUtil.isEmpty(etMultiple.getText().toString()) ? 0 : Long.parseLong(etMultiple.getText().toString());
    }

    @Override
    public int getCount() {
        // Strips the unit suffix from the bean's count, so "12注" yields 12.
        return Integer.parseInt(data.getCount().replace("注", ""));
    }

    @Override
    public double getModel() {
        return data.getModes();
    }

    @Override
    public void updateAdapter(List<MultipleBet> onPayBean) {
        adapter.refresh(onPayBean);
    }

    @Override
    public void notifyDataChange() {
        adapter.notifyDataChanged();
    }

    @Override
    public int getPeriodsCount() {
        // An empty field yields 0, which also keeps the clamp check in the periods watcher from
        // throwing while the field is cleared.
        return StringUtil.isEmpty(etPeriods.getText().toString()) ? 0 : Integer.parseInt(etPeriods.getText().toString());
    }

    @Override
    public void updateTotal(String total) {
        itemCount.setDes(getCount() + "注");
        itemTotal.setDes(total + "元");
    }

    @Override
    public void updateTotalPeriods(int sub, boolean fromCheckAll) {
        // When fromCheckAll is true, the select-all box is checked only if the selected count
        // equals the typed period count: 5 of 5 checks it, 4 of 5 clears it.
        itemTotalPeriods.setDes(sub + "期");
        if (fromCheckAll) {
            checkBoxPeriods.setChecked(sub == getPeriodsCount());
        }
    }

    @Override
    public void updateTextPeriods(String text) {
        tvCheckPeriods.setText(text);
    }

    @Override
    public int getStopOnWin() {
        // Reports stop-on-win as the flag 1 or 0 rather than a boolean.
        return checkBoxStop.isChecked() ? 1 : 0;
    }

    @Override
    public String getTextPeriodsStart() {
        return tvCheckPeriods.getText().toString();
    }

    @Override
    public String getPeriodsTimes() {
        // Reads back the label written by updateTotalPeriods, so the value keeps its unit suffix,
        // as in "5期".
        return itemTotalPeriods.getDes();
    }

    @Override
    public String getCurRebate() {
        return data.getCurRebate();
    }

    @Override
    public String getCodes() {
        return data.getCodes();
    }

    @Override
    public String getIssue() {
        return issue;
    }

    @Override
    public String getModelName() {
        return data.getModelName();
    }

    @Override
    public void showAfterNoError(String content) {
        myPageManager.showError(content);
    }

    @Override
    public void updatePeriods(int subPeriods) {
        // Setting the text triggers the periods watcher, which clamps the value or calls
        // initPeriods.
        etPeriods.setText(String.valueOf(subPeriods));
    }

    @Override
    public void updateMaxPeriodsEdit(int mMaxPeriods) {
        this.mMaxPeriods = mMaxPeriods;
    }

    @Override
    public void getUserBalance() {
        // The result arrives in refreshUserInfo, which asks the presenter to refresh the balance.
        userInfoPresenter.getUserInfo();
    }

    // Payload format: "checked#position"
    @Receive(CHECK_ITEM)
    public void itemCheckChange(String periods) {
        // A payload of "true#3" gives check true and position 3; Boolean.parseBoolean treats
        // anything but "true" (any case) as false, and a payload without '#' throws on ids[1].
        String[] ids = periods.split("#");
        boolean check = Boolean.parseBoolean(ids[0]);
        int position = Integer.parseInt(ids[1]);
        afterNoPresenter.changePeriods(check, position);
    }

    // Payload format: "multiple#position"
    @Receive(ITEM_MULTIPLE_CHANGE)
    public void itemMultipleChange(String p) {
        // A payload of "4#2" sets multiple 4 on row 2; both parts must be integers, or parseInt
        // throws.
        String[] param = p.split("#");
        int multiple = Integer.parseInt(param[0]);
        int position = Integer.parseInt(param[1]);
        afterNoPresenter.changeMultiple(multiple, position);
    }

    @OnClick({R.id.tvCheckPeriods, R.id.checkBoxPeriods, R.id.btConfirm})
    public void onViewClicked(View view) {
        // Only these three ids are bound to this handler, so the default branch is reached only if
        // another view is wired here.
        switch (view.getId()) {
            case R.id.tvCheckPeriods:
                afterNoPresenter.showPeriods(view);
                break;
            case R.id.checkBoxPeriods:
                // Position -1 applies the select-all state instead of a single row's change.
                afterNoPresenter.changePeriods(checkBoxPeriods.isChecked(), -1);
                break;
            case R.id.btConfirm:
                confirm(view);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * The click body. It runs only if SingleClickAspect proceeds through ConfirmAfterNoClickClosure.
     */
    static final void confirm_aroundBody0(BuyLotteryAfterNoActivity ajc$this, View view, JoinPoint joinPoint) {
        ajc$this.afterNoPresenter.showConfirm();
    }

    @SingleClick
    private void confirm(View view) {
        try {
            // The click is routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            // The closure carries the activity, view and join point so the aspect can decide
            // whether confirm_aroundBody0 runs.
            SingleClickAspect.aspectOf().aroundPointMethod(new ConfirmAfterNoClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            throw rethrow$(throwable);
        }
    }

    @Receive("AfterNoPresenter.buy_succeed")
    public void buySucceed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is created in initData, so it can be null if the activity is destroyed
        // earlier; the dialog is hidden before the window goes away.
        if (afterNoPresenter != null)
            afterNoPresenter.hideBuyDialog();
        super.onDestroy();
    }

    @Override
    public void refreshUserInfo(UserInfoBean.UserInfoData userInfoData) {
        // The user data itself is not used; the presenter is only told to refresh the balance.
        afterNoPresenter.changeBalance();
    }

    @Receive("BuyLotteryGActivity.AUTO_FINISH")
    public void autoFinish() {
        // Shows the closed-for-betting warning before leaving the screen.
        showWarning("已封盘，请稍后下注！");
        finish();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
