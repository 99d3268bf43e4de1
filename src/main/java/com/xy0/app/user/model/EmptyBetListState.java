/*
 * Supplies the same fixed empty-list icon, two prompt texts and button label as public fields.
 */
package com.xy0.app.user.model;

import com.velrifen.vbenf.R;

public class EmptyBetListState {
    public int statusIcon = R.mipmap.order_list_none;
    public String statusTip = "您暂时没有下注订单";
    public String encourageTip = "请给梦想一个机会";
    public String btnStr = "立即下注";
}
