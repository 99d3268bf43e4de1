/*
 * LoadingView contract that supplies secpwd, real name and account name, each NotNull, and
 * receives bind success.
 */
package com.xy0.app.user.view;

import org.jetbrains.annotations.NotNull;

import app.ui.loading.LoadingView;

public interface BindAccountView extends LoadingView {
    void bindSuccess();

    @NotNull
    String getGetSecpwd();

    @NotNull
    String getGetReal_name();

    @NotNull
    String getGetAli_name();
}
