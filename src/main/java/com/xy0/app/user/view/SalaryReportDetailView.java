/*
 * Supplies an integer id and renders one self record and a list of child items, with separate
 * empty states for the whole view and for the children.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.SalaryReportDetailDetailBean;

import java.util.List;

public interface SalaryReportDetailView extends LoadingView {

    int getId();
    void showEmpty();
    void renderSelf(SalaryReportDetailDetailBean.SalaryReportDetailDetailSelfBean selfBean);
    void renderChild(List<SalaryReportDetailDetailBean.SalaryReportDetailDetailItem> children);
    void showChildEmpty();

}
