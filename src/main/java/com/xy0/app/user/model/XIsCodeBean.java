package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply telling whether promotion goes by invitation code; only type is read.
 */
public class XIsCodeBean extends BaseBean {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
