/*
 * Supplies a start date and an integer user id, receives salary report detail items by refresh or
 * load-more, and gets empty or no-more-data signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.SalaryReportDetailBean;

import java.util.List;

public interface SalaryReportDetailListView extends LoadingView {

    String getStartDate();
    int getUID();

    void onRefresh(List<SalaryReportDetailBean.SalaryReportDetailItem> salaryReportDetailBean);

    void onNoMoreData();

    void onLoadMore(List<SalaryReportDetailBean.SalaryReportDetailItem> salaryReportDetailBean);

    void showEmpty();

}
