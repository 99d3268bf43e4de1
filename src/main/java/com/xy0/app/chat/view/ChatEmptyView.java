/*
 * Adds no methods of its own, so only the LoadingView contract applies.
 */
package com.xy0.app.chat.view;

import app.ui.loading.LoadingView;

public interface ChatEmptyView extends LoadingView {
}
