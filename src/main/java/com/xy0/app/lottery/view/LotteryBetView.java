/*
 * Two-way contract for a betting screen. Getters expose the current bet inputs, such as lottery,
 * issue, play method, codes, model, rebate, multiple and periods settings. The other methods push
 * updated totals, period limits and multi-period rows back into the view.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.MultipleBet;

import app.ui.loading.LoadingView;

import java.util.List;

public interface LotteryBetView extends LoadingView {
    String getModelName();

    String getCurRebate();

    int getLotteryId();

    String getLotteryName();

    String getTextPeriodsStart();

    int getPeriodsCount();

    int getStopOnWin();

    String getPlayName();

    /**
     * Returns nothing despite its getter-style name, so it can only start a balance request, not
     * report one.
     */
    void getUserBalance();

    String getIssue();

    void showAfterNoError(String rebate);

    void showPlayMethod(String name);

    String getCodes();

    double getModel();

    String getPeriodsTimes();

    int getCount();

    String getMethodId();

    long getMultiple();

    void updateAdapter(List<MultipleBet> multipleBetList);

    void updatePeriods(int match);

    void updateMaxPeriods(int size);
    void updateMaxPeriodsEdit(int size);
    void notifyDataChange();
    void updateTotalPeriods(int totalMoney, boolean fullPage);

    void updateTotal(String total);

    void updateTextPeriods(String text);


}
