/*
 * Holds one DataBean of six strings that the reply fills and that can be written into an Android
 * Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel stores values by position, not by name. The flags are strings,
 * so checks compare text rather than numbers.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

/**
 * Reply of user/regconf: which register fields are required ("1") and the default invitation
 * code. The data travels to the register screen as a Parcelable.
 */
public class RegconfBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only DataBean is Parcelable; the outer bean is not, so only the inner data can be passed
     * this way.
     */
    public static class DataBean implements Parcelable {
        private String code;
        private String need_invitation_code;
        private String real_name;
        private String reg_need_mobile;
        private String reg_need_qq;
        private String reg_need_wx;

        /**
         * Lets code build an empty DataBean and fill it through setters; the Parcel constructor is
         * the other way to create one.
         */
        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel writes: code, need_invitation_code, real_name,
         * reg_need_mobile, reg_need_qq, reg_need_wx. Swapping two reads would silently put one
         * value into the other field, and a new field needs a matching write at the same position.
         */
        protected DataBean(Parcel in) {
            code = in.readString();
            need_invitation_code = in.readString();
            real_name = in.readString();
            reg_need_mobile = in.readString();
            reg_need_qq = in.readString();
            reg_need_wx = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild the object, so removing or
         * renaming it breaks unparceling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null, so unset fields come back as null after the round
            // trip.
            dest.writeString(code);
            dest.writeString(need_invitation_code);
            dest.writeString(real_name);
            dest.writeString(reg_need_mobile);
            dest.writeString(reg_need_qq);
            dest.writeString(reg_need_wx);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getNeed_invitation_code() {
            return need_invitation_code;
        }

        public void setNeed_invitation_code(String need_invitation_code) {
            this.need_invitation_code = need_invitation_code;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getReg_need_mobile() {
            return reg_need_mobile;
        }

        public void setReg_need_mobile(String reg_need_mobile) {
            this.reg_need_mobile = reg_need_mobile;
        }

        public String getReg_need_qq() {
            return reg_need_qq;
        }

        public void setReg_need_qq(String reg_need_qq) {
            this.reg_need_qq = reg_need_qq;
        }

        public String getReg_need_wx() {
            return reg_need_wx;
        }

        public void setReg_need_wx(String reg_need_wx) {
            this.reg_need_wx = reg_need_wx;
        }
    }
}
