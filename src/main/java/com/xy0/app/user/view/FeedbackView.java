/*
 * Supplies a numeric feedback type and the entered text, and can clear that text.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface FeedbackView extends LoadingView {

    int getFeedbackType();

    String getContent();

    void clearContent();

}
