/*
 * Wraps a single withdraw_id string inside a data object. Both the data object and the id stay
 * null until their setters run, and nothing checks them.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class ApplyWithDrawBean extends BaseBean {

    private ApplyWithDrawData data;

    public ApplyWithDrawData getData() {
        return data;
    }

    public void setData(ApplyWithDrawData data) {
        this.data = data;
    }

    public static class ApplyWithDrawData {
        private String withdraw_id;

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public void setWithdraw_id(String withdraw_id) {
            this.withdraw_id = withdraw_id;
        }
    }
}
