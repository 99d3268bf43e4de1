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

@Route(path = "/child/PerformanceManagerActivity")
public class PerformanceManagerActivity extends CommonActivity implements BrokerageView {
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
    private PerformancePresenter performancePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_manager;
    }

    @Override
    protected void initData() {
        // onViewClicked and refresh use this presenter, so they depend on initData having run
        // first.
        performancePresenter = new PerformancePresenter(this);
        performancePresenter.getInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on return lets the title menu open the brokerage page again. Without
        // it, every later tap would be ignored.
        goToYong = false;
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnMenuListener(v -> this.goToYong(v));

    }

    @SingleClick
    private void goToYong(View view) {
        // Blocks a second push of the brokerage page from taps that arrive before this activity
        // pauses.
        if (!goToYong) {
            // Passes whatever text renderView last set, or the layout's text if no summary has
            // arrived yet.
            ARouterUtil.goToMyBrokerage(tvCanPickMoney.getText().toString());
            goToYong = true;
        }
    }


    @OnClick(R.id.btnPickMoney)
    public void onViewClicked() {
        performancePresenter.receive();
    }

    @Override
    public void renderView(BrokerageBean.BrokerageSummary data) {
        tvTodayTeamMoney.setText(data.getBrokerage());
        tvTodayBrokerage.setText(data.getDirect_brokerage());
        tvTodayAgentBrokerage.setText(data.getAgential_brokerage());
        // These three counts are appended after the text already in the view.
        tvAllCount.setText(String.format("%s%s", tvAllCount.getText().toString(), data.getNop()));
        tvYesterdayAdd.setText(String.format("%s%s", tvYesterdayAdd.getText().toString(), data.getYesterday_new_guy()));
        tvMonthAdd.setText(String.format("%s%s", tvMonthAdd.getText().toString(), data.getCurrent_month_new_guy()));
        tvCanPickMoney.setText(data.getPending_brokerage());
    }

    @Override
    public void addView(LinearLayout view) {
        llAgentGrade.addView(view);
    }

    @Override
    public void removeView() {
        llAgentGrade.removeAllViews();
    }

    /**
     * Refetches the summary when a "brokerage_receive" event is posted.
     */
    @Receive("brokerage_receive")
    public void refresh() {
        performancePresenter.getInfo();
    }
}
