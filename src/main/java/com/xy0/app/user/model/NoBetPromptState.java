/*
 * Supplies a fixed empty-list icon, one prompt text and a button label, with no encouragement
 * line.
 */
package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

public class NoBetPromptState {
    public int statusIcon = R.mipmap.order_list_none;
    public String statusTip = "您暂时没有下注订单";
    public String btnStr = "立即下注";
}
