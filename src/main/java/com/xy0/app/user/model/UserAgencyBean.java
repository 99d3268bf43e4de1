/*
 * Wraps a Data holder with two int fields, data and data_1, each returned as stored and reading 0
 * until set; the root's Data stays null until setData runs.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class UserAgencyBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int data;
        private int data_1;

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }

        public int getData_1() {
            return data_1;
        }

        public void setData_1(int data_1) {
            this.data_1 = data_1;
        }
    }
}
