/*
 * Supplies an integer user id and receives a list of day salary details in one refresh.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.DaySalaryLookOverBean;

import java.util.List;

public interface DaySalaryView extends LoadingView {

    int getUId();

    void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> daySalary);

}
