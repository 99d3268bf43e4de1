/*
 * Carries seven values (a method id, codes, rebate, modes, model name, count and multiple) as one
 * Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order. CREATOR uses that constructor to rebuild
 * instances.
 */
package com.xy0.app.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AfterNoPayBean implements Parcelable {

    private String methodId;
    private String codes;
    private String curRebate;
    /**
     * Kept as a double, unlike the string fields, so it goes through writeDouble and readDouble.
     */
    private double modes;
    private String modelName;
    /**
     * Count is a String, while multiple is a long.
     */
    private String count;
    private long multiple;

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public String getCurRebate() {
        return curRebate;
    }

    public void setCurRebate(String curRebate) {
        this.curRebate = curRebate;
    }

    public double getModes() {
        return modes;
    }

    public void setModes(double modes) {
        this.modes = modes;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setMultiple(long multiple) {
        this.multiple = multiple;
    }

    public long getMultiple() {
        return multiple;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public AfterNoPayBean() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.methodId);
        dest.writeString(this.codes);
        dest.writeString(this.curRebate);
        dest.writeDouble(this.modes);
        dest.writeString(this.modelName);
        dest.writeString(this.count);
        dest.writeLong(this.multiple);
    }

    /**
     * Reads back in the same sequence writeToParcel wrote.
     */
    protected AfterNoPayBean(Parcel in) {
        this.methodId = in.readString();
        this.codes = in.readString();
        this.curRebate = in.readString();
        this.modes = in.readDouble();
        this.modelName = in.readString();
        this.count = in.readString();
        this.multiple = in.readLong();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AfterNoPayBean> CREATOR = new Parcelable.Creator<AfterNoPayBean>() {
        @Override
        public AfterNoPayBean createFromParcel(Parcel source) {
            return new AfterNoPayBean(source);
        }

        @Override
        public AfterNoPayBean[] newArray(int size) {
            // Returns an array of nulls that the caller fills in.
            return new AfterNoPayBean[size];
        }
    };
}
