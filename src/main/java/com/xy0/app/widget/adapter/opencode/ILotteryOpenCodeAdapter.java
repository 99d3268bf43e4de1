package com.xy0.app.widget.adapter.opencode;

import android.view.View;

/**
 * Supplies views for a draw display: a cached default view, a cached result view, and a fixed
 * count of item views.
 */
public interface ILotteryOpenCodeAdapter<T extends View> {
    /**
     * 获取默认显示时的View
     * @return
     */
    T getDefaultView();

    /**
     * 获取开奖结束时的View
     * @return
     */
    T getResultView();

    /**
     * 获取开奖号码item View
     * @param position
     * @return
     */
    T getItemView(int position);

    /**
     * 获取条目size
     * @return
     */
    int getItemCount();

    /**
     * 更新默认显示时的View
     */
    void updateDefaultView();
}
