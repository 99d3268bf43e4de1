/*
 * View contract receiving the list of latest draw results for display.
 */
package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

import com.xy0.app.home.model.NewRunLotteryBean;

import java.util.List;

public interface NewRunView extends LoadingView {

    void onNewRun(List<NewRunLotteryBean.RunLotteryData> data);
}
