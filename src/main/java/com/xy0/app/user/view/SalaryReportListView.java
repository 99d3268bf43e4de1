/*
 * Supplies a user name and receives salary report items by refresh or load-more, plus empty and
 * no-more-data signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.SalaryReportBean;

import java.util.List;

public interface SalaryReportListView extends LoadingView {

    void onRefresh(List<SalaryReportBean.SalaryReportItem> salaryReportBean);
    String getUserName();

    void showEmpty();

    void onNoMoreData();

    void onLoadMore(List<SalaryReportBean.SalaryReportItem> salaryReportBean);

}
