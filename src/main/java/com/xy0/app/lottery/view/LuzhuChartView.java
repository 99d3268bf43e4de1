/*
 * Contract for a chart screen with two tabs. The luzhu tab is fed issue results with a count type,
 * and the changlong tab is fed ChanglongBean items. The screen also has a tag bar and a popup
 * chart that can be shown, hidden or toggled.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.widget.chart.ChanglongBean;

import app.ui.loading.LoadingView;

import java.util.List;

public interface LuzhuChartView extends LoadingView {

    /**
     * Page indices for selectLuzhuPage, counted from zero. As interface fields they are implicitly
     * public static final.
     */
    int LUZHU_PAGE_ONE = 0;
    int LUZHU_PAGE_TWO = 1;
    int LUZHU_PAGE_THREE = 2;
    int getLotteryId();

    void initLuzhuChartData(int countType, List<RunLotteryCodeBean.OpenIssue> openIssues);

    void initChanglongChartData(List<ChanglongBean> changlongBeans);


    void switchLuzhuTab();

    void switchChanglongTab();

    void showEmpty();

    void showLuzhuTagBar();

    void hideLuzhuTagBar();

    void showLuzhuTab();

    void selectLuzhuPage(int page);

    void showPopupChart();

    void hidePopupChart();

    void togglePopupChart();
}
