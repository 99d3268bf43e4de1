/*
 * Holds one game record as plain fields with getters and setters, and carries it across Android
 * Parcels. writeToParcel writes all twenty-eight fields in declaration order, five as ints and the
 * rest as strings. The Parcel constructor reads them back in that same order, and CREATOR is the
 * entry point the framework calls to rebuild an instance or allocate an array. The class has no
 * checks and shares no state beyond its own fields, so any value, including a null string, passes
 * through unchanged.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AGElectonBean$DataBean$GameListBean implements Parcelable {
    private String belong_datetime;
    private String bet_amount;
    private String bill_no;
    private String card_value;
    /**
     * One of five int fields, with id, platform, supplement and user_id. An unset int stays 0,
     * while every String field stays null until it is set or read from a Parcel.
     */
    private int channel;
    private String channel_text;
    private String end_time;
    private String game_code;
    private String game_name;
    private String game_num;
    private String game_order;
    private int id;
    private String log_date;
    /**
     * Amounts in this class are kept as Strings, so no parsing or rounding happens here. A caller
     * that computes with them must parse them and handle null or non-numeric text itself.
     */
    private String money;
    private String net_amount;
    private int platform;
    private String play_money;
    private String room_code;
    private String service_amount;
    private String start_time;
    private int supplement;
    private String table_code;
    private String top_id;
    private int user_id;
    private String username;
    private String valid_bet_amount;
    private String win_amount;
    private String win_money;

    public String getBelong_datetime() {
        return this.belong_datetime;
    }

    public void setBelong_datetime(String belong_datetime) {
        this.belong_datetime = belong_datetime;
    }

    public String getBet_amount() {
        return this.bet_amount;
    }

    public void setBet_amount(String bet_amount) {
        this.bet_amount = bet_amount;
    }

    public String getBill_no() {
        return this.bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getCard_value() {
        return this.card_value;
    }

    public void setCard_value(String card_value) {
        this.card_value = card_value;
    }

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getChannel_text() {
        return this.channel_text;
    }

    public void setChannel_text(String channel_text) {
        this.channel_text = channel_text;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGame_code() {
        return this.game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
    }

    public String getGame_name() {
        return this.game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_num() {
        return this.game_num;
    }

    public void setGame_num(String game_num) {
        this.game_num = game_num;
    }

    public String getGame_order() {
        return this.game_order;
    }

    public void setGame_order(String game_order) {
        this.game_order = game_order;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLog_date() {
        return this.log_date;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getNet_amount() {
        return this.net_amount;
    }

    public void setNet_amount(String net_amount) {
        this.net_amount = net_amount;
    }

    public int getPlatform() {
        return this.platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getPlay_money() {
        return this.play_money;
    }

    public void setPlay_money(String play_money) {
        this.play_money = play_money;
    }

    public String getRoom_code() {
        return this.room_code;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public String getService_amount() {
        return this.service_amount;
    }

    public void setService_amount(String service_amount) {
        this.service_amount = service_amount;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getSupplement() {
        return this.supplement;
    }

    public void setSupplement(int supplement) {
        this.supplement = supplement;
    }

    public String getTable_code() {
        return this.table_code;
    }

    public void setTable_code(String table_code) {
        this.table_code = table_code;
    }

    public String getTop_id() {
        return this.top_id;
    }

    public void setTop_id(String top_id) {
        this.top_id = top_id;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getValid_bet_amount() {
        return this.valid_bet_amount;
    }

    public void setValid_bet_amount(String valid_bet_amount) {
        this.valid_bet_amount = valid_bet_amount;
    }

    public String getWin_amount() {
        return this.win_amount;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    public String getWin_money() {
        return this.win_money;
    }

    public void setWin_money(String win_money) {
        this.win_money = win_money;
    }

    /**
     * Returning 0 states that the parcelled content holds no file descriptors, which matches what
     * is written, since only strings and ints go in.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format, and the Parcel constructor must read the same types
     * in the same sequence. For example, channel is the fifth value and an int. Reading it with
     * readString, or moving a line in only one of the two methods, would shift every later field
     * onto the wrong data. The flags argument is not consulted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset string fields survive
        // the round trip as null rather than as empty text.
        dest.writeString(this.belong_datetime);
        dest.writeString(this.bet_amount);
        dest.writeString(this.bill_no);
        dest.writeString(this.card_value);
        dest.writeInt(this.channel);
        dest.writeString(this.channel_text);
        dest.writeString(this.end_time);
        dest.writeString(this.game_code);
        dest.writeString(this.game_name);
        dest.writeString(this.game_num);
        dest.writeString(this.game_order);
        dest.writeInt(this.id);
        dest.writeString(this.log_date);
        dest.writeString(this.money);
        dest.writeString(this.net_amount);
        dest.writeInt(this.platform);
        dest.writeString(this.play_money);
        dest.writeString(this.room_code);
        dest.writeString(this.service_amount);
        dest.writeString(this.start_time);
        dest.writeInt(this.supplement);
        dest.writeString(this.table_code);
        dest.writeString(this.top_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.username);
        dest.writeString(this.valid_bet_amount);
        dest.writeString(this.win_amount);
        dest.writeString(this.win_money);
    }

    /**
     * The no-arg constructor leaves all strings null and all ints 0. Fields are then filled one by
     * one through the setters.
     */
    public AGElectonBean$DataBean$GameListBean() {
    }

    /**
     * Must mirror writeToParcel exactly: the same field order, with readString where a string was
     * written and readInt where an int was written. A new field has to be added at the same
     * position in both methods, or every value after it is misread.
     */
    protected AGElectonBean$DataBean$GameListBean(Parcel in) {
        this.belong_datetime = in.readString();
        this.bet_amount = in.readString();
        this.bill_no = in.readString();
        this.card_value = in.readString();
        // Read as an int to match the writeInt above. The ints sit at positions 5, 12, 16, 21 and
        // 24 of the 28 values, and each read must line up with those slots.
        this.channel = in.readInt();
        this.channel_text = in.readString();
        this.end_time = in.readString();
        this.game_code = in.readString();
        this.game_name = in.readString();
        this.game_num = in.readString();
        this.game_order = in.readString();
        this.id = in.readInt();
        this.log_date = in.readString();
        this.money = in.readString();
        this.net_amount = in.readString();
        this.platform = in.readInt();
        this.play_money = in.readString();
        this.room_code = in.readString();
        this.service_amount = in.readString();
        this.start_time = in.readString();
        this.supplement = in.readInt();
        this.table_code = in.readString();
        this.top_id = in.readString();
        this.user_id = in.readInt();
        this.username = in.readString();
        this.valid_bet_amount = in.readString();
        this.win_amount = in.readString();
        this.win_money = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling. It must keep that
     * name and stay public static final.
     */
    public static final Creator<AGElectonBean$DataBean$GameListBean> CREATOR = new Creator<AGElectonBean$DataBean$GameListBean>() {
        public AGElectonBean$DataBean$GameListBean createFromParcel(Parcel source) {
            return new AGElectonBean$DataBean$GameListBean(source);
        }

        // Returns an array of the requested length with every slot null, which the caller then
        // fills.
        public AGElectonBean$DataBean$GameListBean[] newArray(int size) {
            return new AGElectonBean$DataBean$GameListBean[size];
        }
    };
}
