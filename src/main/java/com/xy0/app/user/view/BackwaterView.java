/*
 * LoadingView contract that receives one BackwaterBean through BackwaterInfo.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BackwaterBean;

import app.ui.loading.LoadingView;

public interface BackwaterView extends LoadingView {
    void BackwaterInfo(BackwaterBean backwaterBean);
}
