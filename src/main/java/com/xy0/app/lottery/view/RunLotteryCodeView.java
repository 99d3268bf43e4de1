/*
 * Exposes a lottery id and receives the matching list of opened issues, or an empty signal.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.RunLotteryCodeBean;

import app.ui.loading.LoadingView;

import java.util.List;

public interface RunLotteryCodeView extends LoadingView {
    int getLotteryId();
    void onRunLotteryCode(List<RunLotteryCodeBean.OpenIssue> codes);
    void showEmpty();
}
