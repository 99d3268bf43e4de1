/*
 * Supplies transfer inputs: game type, transfer type, amount and password text.
 */
package com.xy0.app.lottery.view;

import app.ui.loading.LoadingView;

public interface TransferParams extends LoadingView {

    int getGameType();

    int getTranType();

    String getTranAmount();

    String getTranPass();

}
