/*
 * Wraps the response to a bank-card binding request, whose DataBean carries only the bind_card_id
 * string, with one getter and setter at each level.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class BindBankCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String bind_card_id;

        public String getBind_card_id() {
            return bind_card_id;
        }

        public void setBind_card_id(String bind_card_id) {
            this.bind_card_id = bind_card_id;
        }
    }
}
