/*
 * Adds nothing to LoadingView. Implementers supply only its methods.
 */
package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

public interface HomeMarkerView extends LoadingView {
}
