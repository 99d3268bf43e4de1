package com.xy0.app.user.model;

/**
 * One game tile shown as its icon.
 */
public class ImmortalItem {
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
