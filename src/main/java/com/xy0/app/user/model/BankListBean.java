/*
 * Holds a list of banks, each an int id and a name, nested under a data object. Only the per-bank
 * entries implement Parcelable, so one entry can be written to and rebuilt from a Parcel, while
 * the wrapper classes cannot.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

import java.util.ArrayList;

public class BankListBean extends BaseBean {
    private BankListData data;

    public BankListData getData() {
        return data;
    }

    public void setData(BankListData data) {
        this.data = data;
    }

    public static class BankListData {
        /**
         * getBanklist returns this list itself, so changes made through it alter the bean. The
         * list is null until it is set.
         */
        private ArrayList<BanklistBean> banklist;

        public ArrayList<BanklistBean> getBanklist() {
            return banklist;
        }

        public void setBanklist(ArrayList<BanklistBean> banklist) {
            this.banklist = banklist;
        }
    }

    public static class BanklistBean implements Parcelable {

        private int bank_id;
        private String bank_name;

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes bank_id and then bank_name. The Parcel constructor reads them in the same order,
         * and swapping either pair breaks the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bank_id);
            dest.writeString(this.bank_name);
        }

        public BanklistBean() {
        }

        protected BanklistBean(Parcel in) {
            this.bank_id = in.readInt();
            this.bank_name = in.readString();
        }

        /**
         * Must stay public static final and be named CREATOR for Android to rebuild entries from a
         * Parcel. newArray returns an array of null slots of the requested size.
         */
        public static final Parcelable.Creator<BanklistBean> CREATOR = new Parcelable.Creator<BanklistBean>() {
            @Override
            public BanklistBean createFromParcel(Parcel source) {
                return new BanklistBean(source);
            }

            @Override
            public BanklistBean[] newArray(int size) {
                return new BanklistBean[size];
            }
        };
    }
}
