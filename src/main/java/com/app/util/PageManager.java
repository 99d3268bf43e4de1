/*
 * Wraps a content view in a FrameLayout together with loading, empty and error views. These are
 * inflated from layout ids that initWhenAppOnCreate stores statically, and it must run before init
 * or those states are skipped. The wrapper takes the content's place and layout params in its
 * parent. The show methods then keep at most one of the views visible.
 */
package com.app.util;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 页面状态：在内容外包一层，按需显示加载中、空、出错或内容。三种状态的布局在
 * Application 启动时由 initWhenAppOnCreate 设定；出错布局中 id 为 error_btn_retry 的按钮(没有时整个出错页)点击重试
 */
public class PageManager {
    private static int emptyLayout;
    private static int loadingLayout;
    private static int errorLayout;

    private final View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;

    public static void initWhenAppOnCreate(Application application, int emptyLayoutId, int loadingLayoutId, int errorLayoutId) {
        emptyLayout = emptyLayoutId;
        loadingLayout = loadingLayoutId;
        errorLayout = errorLayoutId;
    }

    /**
     * 把 view 换成一个包住它和三种状态页的容器，先显示内容
     */
    public static PageManager init(View view, PageRetryListener listener) {
        return new PageManager(view, listener);
    }

    private PageManager(View view, PageRetryListener listener) {
        contentView = view;
        FrameLayout container = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        // Without a parent, the container is built but not inserted anywhere.
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            // Reusing the index and params keeps the container in the content's slot, for example
            // as the second child of a LinearLayout with the same weight.
            parent.addView(container, index, params);
        }
        // Content is added first, so the state views added after it are drawn on top of it.
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        loadingView = addState(inflater, container, loadingLayout);
        emptyView = addState(inflater, container, emptyLayout);
        errorView = addState(inflater, container, errorLayout);
        if (errorView != null && listener != null) {
            View retry = errorView.findViewById(com.velrifen.vbenf.R.id.error_btn_retry);
            (retry != null ? retry : errorView).setOnClickListener(listener);
        }
        showContent();
    }

    private static View addState(LayoutInflater inflater, FrameLayout container, int layout) {
        // A layout id of 0 means that state has no view. showing that state then hides the content
        // and every other state.
        if (layout == 0) {
            return null;
        }
        // Inflated with the container as parent but not attached, so its own layout params apply;
        // it is then added to the container.
        View state = inflater.inflate(layout, container, false);
        container.addView(state);
        return state;
    }

    private void show(View shown) {
        contentView.setVisibility(shown == contentView ? View.VISIBLE : View.GONE);
        for (View state : new View[]{loadingView, emptyView, errorView}) {
            if (state != null) {
                state.setVisibility(state == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showEmpty(String msg) {
        setMessage(emptyView, msg);
        showEmpty();
    }

    public void showError(String msg) {
        setMessage(errorView, msg);
        showError();
    }

    private static void setMessage(View state, String msg) {
        // Text is set only when the state's root is a ViewGroup whose first child is a TextView.
        // Otherwise msg is dropped, but the state is still shown.
        if (state instanceof ViewGroup && ((ViewGroup) state).getChildAt(0) instanceof TextView) {
            ((TextView) ((ViewGroup) state).getChildAt(0)).setText(msg);
        }
    }
}
