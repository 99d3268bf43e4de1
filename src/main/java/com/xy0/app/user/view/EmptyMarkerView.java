/*
 * Adds no members, so it only carries what LoadingView declares.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface EmptyMarkerView extends LoadingView  {

}
