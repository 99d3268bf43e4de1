/*
 * Holds one game order record as plain fields with accessors, and carries it through Android
 * Parcels. writeToParcel emits all twenty-seven fields in declaration order, and the protected
 * Parcel constructor consumes them in that same order. CREATOR is what the framework calls to
 * rebuild one instance or to allocate an array. No value is checked or derived, so what is set or
 * read is exactly what is stored.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AGOrderBean$DataBean$GameListBean implements Parcelable {
    private String betArea;
    private String bet_amount;
    /**
     * bet_amount and bettingamount, valid_bet_amount and validbet, and win_amount and
     * winloseamount are separate fields. Nothing here copies one into the other, so setting one
     * leaves its partner unchanged.
     */
    private String bettingamount;
    private String bettingcode;
    private String bettingdate;
    private String bill_no;
    private String card_value;
    /**
     * int fields start at 0 and String fields start at null on a fresh instance. This class never
     * replaces either default with anything else.
     */
    private int channel;
    private String channel_text;
    private String end_time;
    private String gameNameCN;
    private String game_code;
    private String game_order;
    private int id;
    /**
     * Monetary values are Strings. Any sum or comparison needs the caller to parse them, and to
     * cope with null when the field was never set or was parcelled as null.
     */
    private String net_amount;
    private int platform;
    private String room_code;
    private String service_amount;
    private String start_time;
    private int supplement;
    private String table_code;
    private int user_id;
    private String username;
    private String valid_bet_amount;
    private String validbet;
    private String win_amount;
    private String winloseamount;

    public String getBetArea() {
        return this.betArea;
    }

    public void setBetArea(String betArea) {
        this.betArea = betArea;
    }

    public String getBet_amount() {
        return this.bet_amount;
    }

    public void setBet_amount(String bet_amount) {
        this.bet_amount = bet_amount;
    }

    public String getBettingamount() {
        return this.bettingamount;
    }

    public void setBettingamount(String bettingamount) {
        this.bettingamount = bettingamount;
    }

    public String getBettingcode() {
        return this.bettingcode;
    }

    public void setBettingcode(String bettingcode) {
        this.bettingcode = bettingcode;
    }

    public String getBettingdate() {
        return this.bettingdate;
    }

    public void setBettingdate(String bettingdate) {
        this.bettingdate = bettingdate;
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

    public String getGameNameCN() {
        return this.gameNameCN;
    }

    public void setGameNameCN(String gameNameCN) {
        this.gameNameCN = gameNameCN;
    }

    public String getGame_code() {
        return this.game_code;
    }

    public void setGame_code(String game_code) {
        this.game_code = game_code;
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

    public String getValidbet() {
        return this.validbet;
    }

    public void setValidbet(String validbet) {
        this.validbet = validbet;
    }

    public String getWin_amount() {
        return this.win_amount;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }

    public String getWinloseamount() {
        return this.winloseamount;
    }

    public void setWinloseamount(String winloseamount) {
        this.winloseamount = winloseamount;
    }

    /**
     * 0 tells the framework there are no file descriptors in the parcelled data, which holds
     * because only strings and ints are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence here defines the parcel layout, and the Parcel constructor must follow it value
     * for value. The five ints fall at positions 8, 14, 16, 20 and 22 of the 27 writes. Inserting,
     * removing or reordering a line in only one of the two methods would misalign every field
     * after it. flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A null betArea is written as a null string and comes back as null, so the round trip
        // keeps unset fields unset.
        dest.writeString(this.betArea);
        dest.writeString(this.bet_amount);
        dest.writeString(this.bettingamount);
        dest.writeString(this.bettingcode);
        dest.writeString(this.bettingdate);
        dest.writeString(this.bill_no);
        dest.writeString(this.card_value);
        dest.writeInt(this.channel);
        dest.writeString(this.channel_text);
        dest.writeString(this.end_time);
        dest.writeString(this.gameNameCN);
        dest.writeString(this.game_code);
        dest.writeString(this.game_order);
        dest.writeInt(this.id);
        dest.writeString(this.net_amount);
        dest.writeInt(this.platform);
        dest.writeString(this.room_code);
        dest.writeString(this.service_amount);
        dest.writeString(this.start_time);
        dest.writeInt(this.supplement);
        dest.writeString(this.table_code);
        dest.writeInt(this.user_id);
        dest.writeString(this.username);
        dest.writeString(this.valid_bet_amount);
        dest.writeString(this.validbet);
        dest.writeString(this.win_amount);
        dest.writeString(this.winloseamount);
    }

    /**
     * Empty constructor for code that builds the record through setters; it leaves every field at
     * its default.
     */
    public AGOrderBean$DataBean$GameListBean() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, using readInt at the
     * same five positions. A mismatch in type or position does not fail here; it silently assigns
     * the wrong data.
     */
    protected AGOrderBean$DataBean$GameListBean(Parcel in) {
        this.betArea = in.readString();
        this.bet_amount = in.readString();
        this.bettingamount = in.readString();
        this.bettingcode = in.readString();
        this.bettingdate = in.readString();
        this.bill_no = in.readString();
        this.card_value = in.readString();
        this.channel = in.readInt();
        this.channel_text = in.readString();
        this.end_time = in.readString();
        this.gameNameCN = in.readString();
        this.game_code = in.readString();
        this.game_order = in.readString();
        this.id = in.readInt();
        this.net_amount = in.readString();
        this.platform = in.readInt();
        this.room_code = in.readString();
        this.service_amount = in.readString();
        this.start_time = in.readString();
        this.supplement = in.readInt();
        this.table_code = in.readString();
        this.user_id = in.readInt();
        this.username = in.readString();
        this.valid_bet_amount = in.readString();
        this.validbet = in.readString();
        this.win_amount = in.readString();
        this.winloseamount = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public, static and final
     * under that name.
     */
    public static final Creator<AGOrderBean$DataBean$GameListBean> CREATOR = new Creator<AGOrderBean$DataBean$GameListBean>() {
        public AGOrderBean$DataBean$GameListBean createFromParcel(Parcel source) {
            return new AGOrderBean$DataBean$GameListBean(source);
        }

        // Allocates an array of the given length whose slots are all null.
        public AGOrderBean$DataBean$GameListBean[] newArray(int size) {
            return new AGOrderBean$DataBean$GameListBean[size];
        }
    };
}
