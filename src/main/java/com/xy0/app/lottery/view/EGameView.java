/*
 * Screen contract that receives a list of EGameBean items, added to LoadingView's contract.
 */
package com.xy0.app.lottery.view;

import com.xy0.app.lottery.model.EGameBean;

import app.ui.loading.LoadingView;

import java.util.List;

public interface EGameView extends LoadingView {
    void onEGameData(List<EGameBean.EGameItem> data);
}
