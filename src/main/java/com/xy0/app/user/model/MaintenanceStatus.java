/*
 * Supplies a fixed icon resource and a maintenance message as public fields.
 */
package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

/**
 * 游戏维护中
 */
public class MaintenanceStatus {
    public int statusIcon = R.mipmap.vindicate;
    public String statusString = "游戏维护中";
}
