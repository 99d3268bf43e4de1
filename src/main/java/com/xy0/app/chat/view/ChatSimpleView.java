/*
 * Declares no methods beyond those inherited from LoadingView.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

public interface ChatSimpleView extends LoadingView {
}
