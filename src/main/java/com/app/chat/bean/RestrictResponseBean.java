package com.app.chat.bean;

/**
 * Socket frame "setRestricted": enabled true means only admins may speak.
 */
public class RestrictResponseBean extends BaseResponseEntity {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
