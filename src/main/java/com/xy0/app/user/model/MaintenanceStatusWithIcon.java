/*
 * Like the plain maintenance status, but adds a second icon field that holds the empty-list image.
 */
package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

/**
 * 游戏维护中
 */
public class MaintenanceStatusWithIcon {
    public int statusIcon = R.mipmap.vindicate;
    public int statIcon = R.mipmap.order_list_none;
    public String statusString = "游戏维护中";
}
