/*
 * Realm-stored, Parcelable snapshot of one lottery's draw state, keyed by lottery_id. It holds a
 * name, a countdown, the issue being drawn, the issue on sale, the draw code, a timestamp, an
 * index and an icon. writeToParcel and the Parcel constructor handle the same nine fields in the
 * same order, and CREATOR rebuilds instances through that constructor. Realm uses the public
 * no-arg constructor.
 */
package com.xy0.app.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RunLotteryDataBean extends RealmObject implements Parcelable {

    /**
     * The static CREATOR field is required by Parcelable to rebuild objects and arrays from a
     * Parcel. It delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RunLotteryDataBean> CREATOR = new Parcelable.Creator<RunLotteryDataBean>() {
        @Override
        public RunLotteryDataBean createFromParcel(Parcel source) {
            return new RunLotteryDataBean(source);
        }

        @Override
        public RunLotteryDataBean[] newArray(int size) {
            return new RunLotteryDataBean[size];
        }
    };

    /**
     * As the Realm primary key, lottery_id must be unique across stored rows.
     */
    @PrimaryKey
    private int lottery_id;//彩种id

    private int count_down;//开奖倒计时
    private String cname;//彩种名称
    private String issue;//当前正在开奖期号


    private String current_issue;//正在销售期号

    private String code;//开奖号码

    private long kTime;//开奖时间戳

    /**
     * index and icon have no comments in this file. They are carried through the Parcel like every
     * other field.
     */
    private int index;

    private String icon;


    public int getLottery_id(){
        return lottery_id;
    }

    public void setLottery_id(int lottery_id){
        this.lottery_id = lottery_id;
    }

    public int getCount_down(){
        return count_down;
    }

    public void setCount_down(int count_down){
        this.count_down = count_down;
    }


    public String getCname(){
        return cname;
    }

    public void setCname(String cname){
        this.cname = cname;
    }

    public String getIssue(){
        return issue;
    }

    public void setIssue(String issue){
        this.issue = issue;
    }

    public String getCode(){
        return code;
    }

    public void setCode(String code){
        this.code = code;
    }

    public long getKTime(){
        return kTime;
    }

    public void setKTime(long kTime){
        this.kTime = kTime;
    }

    public int getIndex(){
        return index;
    }

    public void setIndex(int index){
        this.index = index;
    }

    public String getIcon(){
        return icon;
    }

    public void setIcon(String icon){
        this.icon = icon;
    }

    public String getCurrent_issue(){
        return current_issue;
    }

    public void setCurrent_issue(String current_issue){
        this.current_issue = current_issue;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes int, int, four strings, long, int, then string. A new field must go in at the same
     * position here and in the Parcel constructor, or every field read after it gets the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lottery_id);
        dest.writeInt(this.count_down);
        dest.writeString(this.cname);
        dest.writeString(this.issue);
        dest.writeString(this.current_issue);
        dest.writeString(this.code);
        dest.writeLong(this.kTime);
        dest.writeInt(this.index);
        dest.writeString(this.icon);
    }

    /**
     * Public no-arg constructor, which Realm needs to create managed instances.
     */
    public RunLotteryDataBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. It is reached through CREATOR.
     */
    protected RunLotteryDataBean(Parcel in) {
        this.lottery_id = in.readInt();
        this.count_down = in.readInt();
        this.cname = in.readString();
        this.issue = in.readString();
        this.current_issue = in.readString();
        this.code = in.readString();
        this.kTime = in.readLong();
        this.index = in.readInt();
        this.icon = in.readString();
    }

}
