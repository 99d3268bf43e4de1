package com.xy0.app.widget.drawer.animation;

import android.content.Context;
import android.view.View;

import com.xy0.app.widget.drawer.AbstractDrawer;

/**
 * Defines the common interface like {@link #slideCollapsing()} and {@link #slideExpending()},
 * encapsulate the animation
 * implementation details in the drawer.
 */
public abstract class AbstractDrawerAnimation implements DrawerAnimation {
    protected AbstractDrawer mDrawer;
    protected View mDrawerView;

    /**
     * This method will be called during prepared.
     *
     * @return the drawer view
     */
    public View attachToDrawer(Context context, AbstractDrawer drawer) {
        // Must run before any slide call, since those read mDrawer and mDrawerView. If the drawer
        // has not been laid out yet, mDrawerView is a new view attached nowhere.
        this.mDrawer = drawer;
        this.mDrawerView = drawer.getDrawer(context);
        return mDrawerView;
    }

    /**
     * 准备好Drawer的位置。
     */
    public abstract void prepareDrawerPosition();
}
