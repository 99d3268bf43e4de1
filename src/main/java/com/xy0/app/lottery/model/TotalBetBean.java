/*
 * Response wrapper extending BaseBean whose data field holds a ShowTotalPrizeCache object, reached
 * through a plain getter and setter.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

public class TotalBetBean extends BaseBean {

    private ShowTotalPrizeCache data;

    public ShowTotalPrizeCache getData() {
        return data;
    }

    public void setData(ShowTotalPrizeCache data) {
        this.data = data;
    }
}
