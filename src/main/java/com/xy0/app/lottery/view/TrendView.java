/*
 * Receives a prepared TrendChartBuilder to draw, alongside LoadingView's contract.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.TrendChartBuilder;

import app.ui.loading.LoadingView;

public interface TrendView extends LoadingView {
    void onTrendDraw(TrendChartBuilder builder);
}
