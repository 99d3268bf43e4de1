/*
 * Standalone Parcelable record with the same fourteen fields, accessors and parcel order as
 * ElectonBean.DataBean.GameListBean. It is still a separate type with its own CREATOR, and neither
 * type can be assigned to the other. writeToParcel and the Parcel constructor must list the fields
 * in the same order, using the same int or String calls.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MWElectonBean$DataBean$GameListBean implements Parcelable {

    /**
     * emsu_id, parent_id and top_id are ints that default to 0; the other eleven fields are
     * Strings that default to null.
     */
    private int emsu_id;
    private String uid;
    private int parent_id;
    private int top_id;
    private String merchant_id;
    private String game_name;
    private String game_type;
    private String game_num;
    private String play_money;
    private String win_money;
    private String log_date;
    private String belong_datetime;
    private String xy_prefix;
    private String username;

    public int getEmsu_id() {
        return emsu_id;
    }

    public void setEmsu_id(int emsu_id) {
        this.emsu_id = emsu_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getGame_num() {
        return game_num;
    }

    public void setGame_num(String game_num) {
        this.game_num = game_num;
    }

    public String getPlay_money() {
        return play_money;
    }

    public void setPlay_money(String play_money) {
        this.play_money = play_money;
    }

    public String getWin_money() {
        return win_money;
    }

    public void setWin_money(String win_money) {
        this.win_money = win_money;
    }

    public String getLog_date() {
        return log_date;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public String getBelong_datetime() {
        return belong_datetime;
    }

    public void setBelong_datetime(String belong_datetime) {
        this.belong_datetime = belong_datetime;
    }

    public String getXy_prefix() {
        return xy_prefix;
    }

    public void setXy_prefix(String xy_prefix) {
        this.xy_prefix = xy_prefix;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: emsu_id, uid, parent_id, top_id, then merchant_id
        // through username. Changing it without the same change in the Parcel constructor
        // misaligns every later field, and a String read may then land on int data.
        dest.writeInt(this.emsu_id);
        dest.writeString(this.uid);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.top_id);
        dest.writeString(this.merchant_id);
        dest.writeString(this.game_name);
        dest.writeString(this.game_type);
        dest.writeString(this.game_num);
        dest.writeString(this.play_money);
        dest.writeString(this.win_money);
        dest.writeString(this.log_date);
        dest.writeString(this.belong_datetime);
        dest.writeString(this.xy_prefix);
        dest.writeString(this.username);
    }

    /**
     * Leaves all fields at their defaults so an instance can be filled through the setters.
     */
    public MWElectonBean$DataBean$GameListBean() {
    }

    /**
     * Mirrors writeToParcel step for step. For example, reading uid with readInt instead of
     * readString would shift the stream and corrupt every field after it.
     */
    protected MWElectonBean$DataBean$GameListBean(Parcel in) {
        this.emsu_id = in.readInt();
        this.uid = in.readString();
        this.parent_id = in.readInt();
        this.top_id = in.readInt();
        this.merchant_id = in.readString();
        this.game_name = in.readString();
        this.game_type = in.readString();
        this.game_num = in.readString();
        this.play_money = in.readString();
        this.win_money = in.readString();
        this.log_date = in.readString();
        this.belong_datetime = in.readString();
        this.xy_prefix = in.readString();
        this.username = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray returns an array of
     * the given size with every slot null.
     */
    public static final Creator<MWElectonBean$DataBean$GameListBean> CREATOR = new Creator<MWElectonBean$DataBean$GameListBean>() {
        @Override
        public MWElectonBean$DataBean$GameListBean createFromParcel(Parcel source) {
            return new MWElectonBean$DataBean$GameListBean(source);
        }

        @Override
        public MWElectonBean$DataBean$GameListBean[] newArray(int size) {
            return new MWElectonBean$DataBean$GameListBean[size];
        }
    };
}
