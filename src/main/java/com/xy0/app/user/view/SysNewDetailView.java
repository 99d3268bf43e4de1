/*
 * LoadingView contract that supplies getMtId as an int and a message id string, and renders one
 * detail item.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.SysNewDetailBean;

import app.ui.loading.LoadingView;

public interface SysNewDetailView extends LoadingView {

    int getMtId();

    String getMsgId();

    void renderView(SysNewDetailBean.DetailItem item);

}
