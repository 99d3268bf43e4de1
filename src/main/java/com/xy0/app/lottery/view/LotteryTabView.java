/*
 * Receives either a LotteryTabData result through onTab or a no-data signal through onEmpty.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.LotteryTabData;

import app.ui.loading.LoadingView;

public interface LotteryTabView extends LoadingView {

    void onTab(LotteryTabData data);

    void onEmpty();
}
