/*
 * Receives a list of prize strings to show, on top of LoadingView.
 */
package com.xy0.app.lottery.view;

import app.ui.loading.LoadingView;

import java.util.List;

public interface TotalPrizeView extends LoadingView {

    void onTotalPrizeShow(List<String> prizeList);
}
