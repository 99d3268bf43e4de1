/*
 * Contract for a balance transfer form. It exposes the source and target accounts, the amount text
 * and a game id, and receives balance results and an empty state.
 */
package com.xy0.app.lottery.view;

import android.widget.TextView;

import com.xy0.app.lottery.model.TransferAmountBean;

import app.ui.loading.LoadingView;

public interface TransferBalanceView extends LoadingView {
    int getFromAccount();
    int getToAccount();
    String getTranAmount();
    int getGameId();
    /**
     * gameId is a String here, while getGameId returns an int, so callers convert between the two.
     */
    void getGameBalance(int fromAccount,String gameId,TextView tv_amount);
    void getCPBalance(TransferAmountBean.BalanceInfo balanceInfo);

    void showEmpty(TextView tragetAmount);
}
