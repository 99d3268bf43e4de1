package com.xy0.app.widget.drawer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xy0.app.widget.drawer.animation.DrawerAnimation;

/**
 * A drawer fed with data of type T. It also exposes the slide animations, so callers can expand or
 * collapse it.
 */
public interface DrawerController<T> extends DrawerAnimation {
    /**
     * Get the drawer root view.
     *
     * @return the root view
     */
    View getDrawer(Context context);

    void prepare();

    void layout(ViewGroup parent);

    /**
     * Get the drawer view width.
     *
     * @return width
     */
    int getDrawerWidth();

    /**
     * Get the drawer view height.
     *
     * @return height
     */
    int getDrawerHeight();

    int getDrawerItemWidth();

    /**
     * Height that stays visible while collapsed.
     */
    int getDrawerItemHeight();

    /**
     * 设置数据
     */
    void initData();

    void updateData(T data);

    void updateData(T data, boolean isSession);
}
