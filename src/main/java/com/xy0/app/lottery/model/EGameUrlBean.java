/*
 * Wraps the play reply's payload in data, whose single field carries the game's interface address.
 */
package com.xy0.app.lottery.model;

import com.google.gson.annotations.SerializedName;
import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of egame/play: the address of the game's interface.
 */
public class EGameUrlBean extends BaseBean {
    private UrlData data;

    public UrlData getData() {
        return data;
    }

    public void setData(UrlData data) {
        this.data = data;
    }

    public static class UrlData {
        /**
         * interface is a Java keyword, so the field takes another name and this annotation maps
         * the JSON key onto it.
         */
        @SerializedName("interface")
        private String interfaceX;

        public String getInterfaceX() {
            return interfaceX;
        }

        public void setInterfaceX(String interfaceX) {
            this.interfaceX = interfaceX;
        }
    }
}
