/*
 * Adds no methods, so implementing it means implementing only LoadingView's contract.
 */
package com.xy0.app.lottery.view;

import app.ui.loading.LoadingView;

public interface LotteryBaseView extends LoadingView {
}
