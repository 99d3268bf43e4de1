/*
 * LoadingView contract that supplies an article id as a string.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface ArticleView extends LoadingView {

    String getArticleId();

}
