package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of one inbox message fetch; the caller reads nothing from it.
 */
public class SysMsgDetailBean extends BaseBean {
}
