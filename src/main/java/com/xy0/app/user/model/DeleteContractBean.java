package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/del_contract_alert: the text of a pending contract deletion, empty when none.
 */
public class DeleteContractBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
