/*
 * View contract receiving a token string once the presenter has fetched it.
 */
package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

/**
 * 获取token
 */
public interface TokenView extends LoadingView {

    void onToken(String token);
}
