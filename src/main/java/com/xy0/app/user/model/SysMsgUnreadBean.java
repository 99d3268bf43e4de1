/*
 * Carries a single unread count, not_read_num, nested under data. As a primitive int it reads 0
 * when never set, so 0 can't be told apart from a missing value.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class SysMsgUnreadBean extends BaseBean {

    private SysMsgUnreadData data;

    public SysMsgUnreadData getData() {
        return data;
    }

    public void setData(SysMsgUnreadData data) {
        this.data = data;
    }

    public static class SysMsgUnreadData {

        private int not_read_num;

        public int getNot_read_num() {
            return not_read_num;
        }

        public void setNot_read_num(int not_read_num) {
            this.not_read_num = not_read_num;
        }
    }
}
