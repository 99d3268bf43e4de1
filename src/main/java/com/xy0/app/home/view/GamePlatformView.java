/*
 * View contract receiving per-platform game balances for a code, plus a transfer-amount flag
 * query.
 */
package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

import com.xy0.app.lottery.model.PlayKindBean;

import java.util.List;

/**
 * 游戏平台
 */
public interface GamePlatformView extends LoadingView {

    void gamePlatform(String code, List<PlayKindBean.GameBalanceContent> lists);

    boolean isTransferAmount();
}
