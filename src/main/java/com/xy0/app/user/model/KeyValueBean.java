/*
 * data is a bare list of pairs, so a reader looking up a name by its code has to scan it. Nothing
 * here builds a map or rejects repeated keys.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the account-record type list: key is the type code, val its name.
 */
public class KeyValueBean extends BaseBean {
    private List<KeyValueItem> data;

    public List<KeyValueItem> getData() {
        return data;
    }

    public void setData(List<KeyValueItem> data) {
        this.data = data;
    }

    public static class KeyValueItem {
        /**
         * Held as an int, so it compares directly with numeric type codes.
         */
        private int key;
        private String val;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
