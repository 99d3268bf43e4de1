/*
 * Response bean that adds, on top of BaseBean, a data object carrying two strings, ser_addr and
 * way.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class OnlineServiceBean extends BaseBean {
    /**
     * data stays null until setData is called, so callers of getData must handle null, and also
     * null strings inside the object.
     */
    private ServiceAddressData data;

    public ServiceAddressData getData() {
        return data;
    }

    public void setData(ServiceAddressData data) {
        this.data = data;
    }

    public static class ServiceAddressData {
        private String ser_addr;
        private String way;

        public String getSer_addr() {
            return ser_addr;
        }

        public void setSer_addr(String ser_addr) {
            this.ser_addr = ser_addr;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }
}
