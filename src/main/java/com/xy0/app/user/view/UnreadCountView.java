/*
 * Receives a single int total of unread elements through onUnread.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface UnreadCountView extends LoadingView {

    void onUnread(int totalElements);
}
