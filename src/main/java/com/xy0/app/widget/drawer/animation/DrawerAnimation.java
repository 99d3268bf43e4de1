package com.xy0.app.widget.drawer.animation;

/**
 * Defines the common interface, encapsulate the animation
 * implementation details in the drawer.
 */
public interface DrawerAnimation {
    /**
     * AbstractDrawer calls these after swapping its toggle label and icon.
     */
    void slideExpending();
    void slideCollapsing();
}
