/*
 * LoadingView contract that supplies a message id as a string.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface MsgIdView extends LoadingView {

    String getMsgId();
}
