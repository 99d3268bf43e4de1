/*
 * LoadingView contract for paged balance records that holds start and end times with getters and
 * setters. It receives a total amount string through getTotalAmount.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BalanceAccountBean;

import java.util.List;

import app.ui.loading.LoadingView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceAccountView extends LoadingView {

    /**
     * records is annotated Nullable, so both onRefresh and onLoadMore must accept null.
     */
    void onRefresh(@Nullable List<BalanceAccountBean.Data.Record> records);

    void onLoadMore(@Nullable List<BalanceAccountBean.Data.Record> records);

    @NotNull
    String getGetStartTime();

    void setGetStartTime(@NotNull String s);

    @NotNull
    String getGetEndTime();

    void setGetEndTime(@NotNull String s);

    void getTotalAmount(@NotNull String s);

    void showEmpty();

    void onNoMoreData();

}
