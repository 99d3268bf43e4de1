/*
 * Receives a single boolean telling whether sharing succeeded.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

public interface ShareView extends LoadingView
{
    void setShareSuccess(boolean success);
}
