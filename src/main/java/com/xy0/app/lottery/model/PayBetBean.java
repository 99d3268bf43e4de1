/*
 * Response wrapper extending BaseBean whose data holds a PayResult with an error number, an error
 * string and a pkgnum string. The SerializedName annotations map the JSON keys errno and errstr
 * onto the fields errnoX and errstrX.
 */
package com.xy0.app.lottery.model;

import com.google.gson.annotations.SerializedName;
import com.xy.libcommon.base.model.BaseBean;

public class PayBetBean extends BaseBean{

    private PayResult data;

    public PayResult getData() {
        return data;
    }

    public void setData(PayResult data) {
        this.data = data;
    }

    public static class PayResult{

        /**
         * Parsing depends on the annotation value, not the field name. The field can be renamed
         * safely, but changing the annotation breaks the mapping from errno.
         */
        @SerializedName("errno")
        private int errnoX;
        @SerializedName("errstr")
        private String errstrX;
        /**
         * pkgnum has no annotation, so its JSON key must match the field name exactly.
         */
        private String pkgnum;

        public int getErrnoX() {
            return errnoX;
        }

        public void setErrnoX(int errnoX) {
            this.errnoX = errnoX;
        }

        public String getErrstrX() {
            return errstrX;
        }

        public void setErrstrX(String errstrX) {
            this.errstrX = errstrX;
        }

        public String getPkgnum() {
            return pkgnum;
        }

        public void setPkgnum(String pkgnum) {
            this.pkgnum = pkgnum;
        }
    }
}
