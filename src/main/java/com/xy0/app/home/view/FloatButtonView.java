package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

import org.jetbrains.annotations.Nullable;

/**
 * 气泡按钮
 */
public interface FloatButtonView extends LoadingView {

    //弹出气泡
    void showFloatActionButton(@Nullable String url, @Nullable String img);

    //隐藏气泡
    void hideFloatActionButton();
}
