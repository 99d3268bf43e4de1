/*
 * Lazily builds one default view and one result view per adapter and caches them, so repeated
 * getter calls return the same instance; subclasses supply only the construction through
 * createDefaultView and createResultView.
 */
package com.xy0.app.widget.adapter.opencode;

import android.content.Context;
import android.view.View;

public abstract class BaseLotteryOpenCodeAdapter<T extends View> implements ILotteryOpenCodeAdapter<T> {
    protected Context mContext;

    public BaseLotteryOpenCodeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stays null until getDefaultView is first called; subclass setters that touch it depend on
     * that call.
     */
    protected T mDefaultView;

    @Override
    public T getDefaultView() {
        if(null != mDefaultView) {
            return mDefaultView;
        }
        mDefaultView = createDefaultView();
        return mDefaultView;
    }

    public abstract T createDefaultView();

    protected T mResultView;

    @Override
    public T getResultView() {
        if(null != mResultView) {
            return mResultView;
        }
        mResultView = createResultView();
        return mResultView;
    }

    public abstract T createResultView();
}
