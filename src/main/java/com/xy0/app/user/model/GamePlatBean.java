/*
 * Holds a map from String keys to PlayKindBean values; LinkedHashMap returns its entries in
 * insertion order when iterated.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import com.xy0.app.lottery.model.PlayKindBean;

import java.util.LinkedHashMap;

public class GamePlatBean extends BaseBean {
    private LinkedHashMap<String, PlayKindBean> data;

    public LinkedHashMap<String, PlayKindBean> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String, PlayKindBean> data) {
        this.data = data;
    }
}
