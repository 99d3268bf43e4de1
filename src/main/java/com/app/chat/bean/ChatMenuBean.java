/*
 * Holds one chat menu entry: a title, an int icon, an index, a gray flag, a num count and a tips
 * string. It is built through one of three constructors or filled through setters. It flattens
 * itself into an Android Parcel and is rebuilt from one through CREATOR.
 */
package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMenuBean implements Parcelable {
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    private int index;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private boolean isGray;
    private int num;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    private String tips;

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Leaves isGray false, num 0 and tips null, which are Java's field defaults.
     */
    public ChatMenuBean(String title, int icon, int index) {
        this.title = title;
        this.icon = icon;
        this.index = index;
    }

    public ChatMenuBean(String title, int icon, int index, boolean isGray) {
        this.title = title;
        this.icon = icon;
        this.index = index;
        this.isGray = isGray;
    }

    public ChatMenuBean(String title, int icon, int index, boolean isGray, String tips) {
        this.title = title;
        this.icon = icon;
        this.index = index;
        this.isGray = isGray;
        this.tips=tips;
    }

    /**
     * Every field keeps its default, so callers fill the entry through the setters.
     */
    public ChatMenuBean() {

    }

    @Override
    public int describeContents() {
        // Zero means the flattened content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position with no names, so the Parcel constructor must read
        // title, icon, index and num in exactly this order.
        dest.writeString(this.title);
        dest.writeInt(this.icon);
        dest.writeInt(this.index);
        dest.writeInt(this.num);
    }

    protected ChatMenuBean(Parcel in) {
        this.title = in.readString();
        this.icon = in.readInt();
        this.index = in.readInt();
        this.num = in.readInt();
    }

    /**
     * The Parcelable contract looks up this public static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<ChatMenuBean> CREATOR = new Creator<ChatMenuBean>() {
        @Override
        public ChatMenuBean createFromParcel(Parcel source) {
            return new ChatMenuBean(source);
        }

        @Override
        public ChatMenuBean[] newArray(int size) {
            return new ChatMenuBean[size];
        }
    };
}
