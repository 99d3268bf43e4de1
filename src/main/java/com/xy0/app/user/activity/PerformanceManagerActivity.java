/*
 * Shows an agent's brokerage summary and lets the user claim pending brokerage or open the
 * brokerage page. A PerformancePresenter created in initData loads the summary and answers through
 * BrokerageView. renderView fills the text fields, while addView and removeView manage the rows in
 * llAgentGrade. Claiming goes through the presenter's receive, and a "brokerage_receive" message
 * reloads the summary. The title menu opens the brokerage page through SingleClickAspect, and a
 * flag blocks a second open until the activity resumes.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy.libcommon.aop.annotation.SingleClick;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.BrokerageBean;
import com.xy0.app.user.presenter.PerformancePresenter;
import com.xy0.app.user.view.BrokerageView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;
import com.xy.libcommon.aop.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/child/PerformanceManagerActivity")
public class PerformanceManagerActivity extends CommonActivity implements BrokerageView {

    /**
     * Static parts of the advised join points, built once when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any goToYong call builds a join
     * point from it. It describes goToYong(View) as a method-execution join point so the aspect
     * can read its signature.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PerformanceManagerActivity.java", PerformanceManagerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goToYong", "com.xy0.app.user.activity.PerformanceManagerActivity", "android.view.View", "view", "", "void"), 86);
    }

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvTodayTeamMoney)
    TextView tvTodayTeamMoney;
    @BindView(R.id.tvTodayBrokerage)
    TextView tvTodayBrokerage;
    @BindView(R.id.tvTodayAgentBrokerage)
    TextView tvTodayAgentBrokerage;
    @BindView(R.id.tvAllCount)
    TextView tvAllCount;
    @BindView(R.id.tvYesterdayAdd)
    TextView tvYesterdayAdd;
    @BindView(R.id.tvMonthAdd)
    TextView tvMonthAdd;
    @BindView(R.id.tvCanPickMoney)
    TextView tvCanPickMoney;
    @BindView(R.id.btnPickMoney)
    Button btnPickMoney;
    @BindView(R.id.llAgentGrade)
    LinearLayout llAgentGrade;
    @BindView(R.id.rbLottery)
    RadioButton rbLottery;
    @BindView(R.id.rbThird)
    RadioButton rbThird;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    // set once the brokerage page is opened, cleared again in onResume
    private boolean goToYong;
    /**
     * Null until initData runs, and onViewClicked and refresh call it without a check.
     */
    private PerformancePresenter performancePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_manager;
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its BrokerageView and is asked for the summary right
        // away.
        performancePresenter = new PerformancePresenter(this);
        performancePresenter.getInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on every resume lets the menu work again once the user comes back from
        // the brokerage page.
        goToYong = false;
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        // The menu calls goToYong instead of the body directly, so that the single-click aspect
        // applies to it.
        normalTitle.setOnMenuListener(v -> this.goToYong(v));

    }

    @SingleClick
    private void goToYong(View view) {
        try {
            // Routed through SingleClickAspect before the body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            Object[] state = {this, view, joinPoint};
            // The closure carries this, the view and the join point, and the aspect decides
            // whether goToYong_aroundBody0 runs.
            SingleClickAspect.aspectOf().aroundPointMethod(new GoToYongClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ lets any Throwable from the aspect leave this method unchanged, without the
            // method declaring it.
            throw rethrow$(throwable);
        }
    }

    /**
     * The body of goToYong. It runs only if SingleClickAspect proceeds
     * through GoToYongClosure.
     */
    static final void goToYong_aroundBody0(PerformanceManagerActivity ajc$this, View view, JoinPoint joinPoint) {
        // Even when the aspect lets a tap through, a second tap before onResume does nothing
        // because of this flag.
        if (!ajc$this.goToYong) {
            // The amount currently shown in tvCanPickMoney is passed as text to the brokerage
            // page.
            ARouterUtil.goToMyBrokerage(ajc$this.tvCanPickMoney.getText().toString());
            ajc$this.goToYong = true;
        }
    }


    @OnClick(R.id.btnPickMoney)
    public void onViewClicked() {
        // This only asks the presenter to claim. The screen reloads through refresh when a
        // "brokerage_receive" message is received.
        performancePresenter.receive();
    }

    @Override
    public void renderView(BrokerageBean.BrokerageSummary data) {
        // The three amounts are shown exactly as returned, with no label prefix, unlike the counts
        // below.
        tvTodayTeamMoney.setText(data.getBrokerage());
        tvTodayBrokerage.setText(data.getDirect_brokerage());
        tvTodayAgentBrokerage.setText(data.getAgential_brokerage());
        // These three counts follow their labels, the layout's texts.
        tvAllCount.setText(String.format("%s%s", getString(R.string.user3_new_generalize), data.getNop()));
        tvYesterdayAdd.setText(String.format("%s%s", getString(R.string.user3_yesterday_new), data.getYesterday_new_guy()));
        tvMonthAdd.setText(String.format("%s%s", getString(R.string.user3_month_new), data.getCurrent_month_new_guy()));
        tvCanPickMoney.setText(data.getPending_brokerage());
    }

    @Override
    public void addView(LinearLayout view) {
        // Rows build up across calls, and only removeView clears them.
        llAgentGrade.addView(view);
    }

    @Override
    public void removeView() {
        llAgentGrade.removeAllViews();
    }

    @Receive("brokerage_receive")
    public void refresh() {
        performancePresenter.getInfo();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
