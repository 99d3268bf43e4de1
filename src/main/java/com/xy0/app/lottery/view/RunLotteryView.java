/*
 * Exposes an index and receives a list of RunLotteryDataBean rows, or an empty signal.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.RunLotteryDataBean;

import app.ui.loading.LoadingView;

import java.util.List;

public interface RunLotteryView extends LoadingView {

    void onRunLottery(List<RunLotteryDataBean> data);

    int getIndex();

    void showEmpty();
}
