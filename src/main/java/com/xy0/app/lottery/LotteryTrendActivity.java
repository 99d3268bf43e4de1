/*
 * Activity that shows trend charts for one lottery's draw results. initData sets up the
 * error/loading page and both presenters; when no lottery id arrives, the title bar's lottery
 * picker is used and onLotteryFindListener supplies the id. Otherwise it loads draws right away.
 * RunLotteryCodePresenter's getOpen returns draws through onRunLotteryCode, which hands them to
 * TrendPresenter; its result comes back in onTrendDraw, which builds one tab per chart and shows
 * the first. showEmpty and showError switch the shared PageManager to the matching state.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.xy0.app.CommonActivity;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.model.TrendChartBuilder;
import com.xy0.app.lottery.presenter.RunLotteryCodePresenter;
import com.xy0.app.lottery.presenter.TrendPresenter;
import com.xy0.app.lottery.view.RunLotteryCodeView;
import com.xy0.app.lottery.view.TrendView;
import com.app.main.model.LotteryItem;
import com.app.util.SqlUtil;
import com.app.util.PageRetryListener;
import com.app.util.PageManager;
import com.xy0.app.widget.ATrendChart;
import com.xy0.app.widget.LottoTrendView;
import com.xy0.app.widget.PullMenuTitle;
import com.xy0.app.widget.TrendTypeTab;
import com.lottery.app.R;

import java.util.List;

//走势图
@Route(path = "/child/LotteryTrendActivity")
public class LotteryTrendActivity extends CommonActivity implements RunLotteryCodeView, SqlUtil.LotteryFindListener, TrendView {
    @BindView(R.id.normalTitle)
    PullMenuTitle normalTitle;
    @Autowired
    String title;
    @Autowired
    int lotteryId;
    @BindView(R.id.llError)
    LinearLayout llError;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_trend;
    }

    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        // The retry listener reads codePresenter only when retry is tapped, which is after the
        // presenter is assigned below.
        myPageManager = PageManager.init(llError, new PageRetryListener() {
            @Override
            protected void onReallyRetry() {
                myPageManager.showLoading();
                codePresenter.getOpen();
            }
        });
        normalTitle.setOnMenuClickListener(this);

        // Both presenters must exist before getOpen is called below, since its result is routed to
        // treandPresenter.
        codePresenter = new RunLotteryCodePresenter(this);
        treandPresenter = new TrendPresenter(this);
        // An id of -1 means no lottery was chosen, so nothing loads until the user picks one
        // through the title.
        if (lotteryId == -1) {//没有指定页面
            normalTitle.onLotteryFind0Listener();
        } else {
            myPageManager.showLoading();
            codePresenter.getOpen();
        }
        // The first child of TabLayout is the strip that holds the tab views, so its dividers
        // appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vertical));
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> LotteryTrendActivity.this.onBackPressed());
    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public void onRunLotteryCode(List<RunLotteryCodeBean.OpenIssue> openIssues) {
        // The lottery id is read at call time, so draws load for the lottery picked most recently
        // through the title.
        treandPresenter.parseData(trendView, getLotteryId(), openIssues);
    }

    private RunLotteryCodePresenter codePresenter;
    private TrendPresenter treandPresenter;
    private PageManager myPageManager;

    @Override
    public void showEmpty() {
        myPageManager.showEmpty("未加载到数据，点击下面按钮刷新重试~~");
    }

    @Override
    public void onLotteryFindListener(LotteryItem bean) {
        // Replacing lotteryId makes getLotteryId and the later parseData work on the newly picked
        // lottery.
        lotteryId = bean.getLottery_id();
        normalTitle.setTitle(bean.getCname());
        myPageManager.showLoading();
        codePresenter.getOpen();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        myPageManager.showError(msg);
    }

    @BindView(R.id.trendView)
    LottoTrendView trendView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private List<ATrendChart> charts;

    @Override
    public void onTrendDraw(TrendChartBuilder builder) {
        // charts is indexed by tab position, so the tab list and the chart list are expected to
        // match one to one.
        charts = builder.getCharts();
        // Drops the listener and the tabs of the previous draw before the new set is added.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        int i = 0;
        for (TrendTypeTab trendTypeTab : builder.getTab()) {
            // TabLayout selects the first tab added to an empty layout, and the listener is only
            // attached afterwards, so the first chart is checked and drawn by hand here.
            if (i == 0) {
                trendTypeTab.check(true);
                ATrendChart aTrendChart = charts.get(0);
                trendView.setChart(aTrendChart);
                aTrendChart.updateData();
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(trendTypeTab));
            i++;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TrendTypeTab trendTypeTab1 = (TrendTypeTab) tab.getCustomView();
                trendTypeTab1.check(true);
                // The selected tab's position picks the chart at the same index in the list from
                // the latest draw.
                ATrendChart aTrendChart = charts.get(tab.getPosition());
                trendView.setChart(aTrendChart);
                aTrendChart.updateData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TrendTypeTab trendTypeTab2 = (TrendTypeTab) tab.getCustomView();
                trendTypeTab2.check(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Content is shown only after the tabs and the first chart are in place.
        myPageManager.showContent();
    }
}
