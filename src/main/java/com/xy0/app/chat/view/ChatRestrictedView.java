/*
 * Supplies a room number and an enabled flag for a room restriction setting.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

/**
 * 房间管理权限设置接口
 */
public interface ChatRestrictedView extends LoadingView {

    String getRoom_no();

    boolean getEnabled();

    void onRestrictedSuccess();
}
