/*
 * Models a response carrying verification-code data. The outer bean extends BaseBean and holds one
 * nested object with a code string, a captcha id and a list of strings, all behind plain getters
 * and setters.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class VerifyCodeBean extends BaseBean {
    /**
     * Null until setData runs, so callers must check it before reading the nested fields.
     */
    private VerifyCodeData data;

    public VerifyCodeData getData() {
        return data;
    }

    public void setData(VerifyCodeData data) {
        this.data = data;
    }

    public static class VerifyCodeData {
        private String codeStr, captcha_id;
        /**
         * The list is stored and returned as the same reference, so changes made through
         * getCodeArr show up in this object.
         */
        private List<String> codeArr;

        public String getCodeStr() {
            return codeStr;
        }

        public void setCodeStr(String codeStr) {
            this.codeStr = codeStr;
        }

        public String getCaptcha_id() {
            return captcha_id;
        }

        public void setCaptcha_id(String captcha_id) {
            this.captcha_id = captcha_id;
        }

        public List<String> getCodeArr() {
            return codeArr;
        }

        public void setCodeArr(List<String> codeArr) {
            this.codeArr = codeArr;
        }
    }
}
