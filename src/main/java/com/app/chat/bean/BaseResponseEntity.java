package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every chat socket frame. type names the frame ("init", "login", "say", ...) and decides
 * how the rest of it is read.
 */
public class BaseResponseEntity implements Parcelable {
    private String type;

    public BaseResponseEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
    }

    protected BaseResponseEntity(Parcel in) {
        this.type = in.readString();
    }
}
