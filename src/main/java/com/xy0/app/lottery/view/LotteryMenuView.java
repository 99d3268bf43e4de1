/*
 * Contract for a play-method menu. It exposes the lottery id, name and current issue. It receives
 * method selections, a code group to show, and requests to refresh user info, hide the methods or
 * restore the background shadow.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.LotteryCodeGroup;

import app.ui.loading.LoadingView;

public interface LotteryMenuView extends LoadingView {

    void refreshUserInfo();

    void showPlayMethod(String name);

    void onMethodsItemClick(String name);

    int getLotteryId();

    String getIssue();

    String getLotteryName();

    void onInfoModel(LotteryCodeGroup group);

    void goneMethods();

    void restoreBackgroundShadow();
}
