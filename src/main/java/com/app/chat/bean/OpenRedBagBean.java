package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of opening a red envelope: the money this user got.
 */
public class OpenRedBagBean extends BaseBean {
    private OpenRedBagData data;

    public OpenRedBagData getData() {
        return data;
    }

    public void setData(OpenRedBagData data) {
        this.data = data;
    }

    public static class OpenRedBagData {
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
