/*
 * Receives one LotteryDialogData item to show, on top of LoadingView's contract.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.LotteryDialogBean;

import app.ui.loading.LoadingView;

public interface LotteryDialogView extends LoadingView {
    void userLotteryDialog(LotteryDialogBean.LotteryDialogData data);
}
