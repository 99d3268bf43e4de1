/*
 * Contract for a bet-slip summary screen. It exposes the queued BetOrder list, a ViewGroup holding
 * check controls, and the lottery, issue, play and stake settings. It receives refreshed totals as
 * strings and a call once a purchase succeeds.
 */
package com.xy0.app.lottery.view;

import android.view.ViewGroup;

import com.xy0.app.lottery.model.BetOrder;

import app.ui.loading.LoadingView;

import java.util.List;

public interface LotteryStatisticsView extends LoadingView {

    /**
     * Both totals arrive as preformatted strings, so the view does no arithmetic here.
     */
    void refreshStatistics(String countMoney, String count);

    void onBuySuccess();

    List<BetOrder> getAdapterData();

    void refreshUserInfo();

    ViewGroup getCheckParent();

    long getMultiple();

    String getLotteryName();

    String getItemMoney();

    String getItemCount();

    String getPlayName();

    void showPlayMethod(String name);

    int getLotteryId();

    String getIssue();

    int getOpenCounts();

    double getModel();
}
