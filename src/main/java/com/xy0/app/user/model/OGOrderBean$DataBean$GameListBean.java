/*
 * Holds one game bet record as twenty private fields, all strings except the int id, with plain
 * getters and setters, and makes it Parcelable. writeToParcel and the Parcel constructor handle
 * the fields in one shared order, which here matches declaration order, and CREATOR rebuilds
 * instances through that constructor. The fields and their parcel positions are the same as the
 * first twenty written by OrderBean.DataBean.GameListBean. That class appends four more strings,
 * so parcels from the two classes are not interchangeable.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OGOrderBean$DataBean$GameListBean implements Parcelable {

    /**
     * Amounts such as balance, bettingamount, validbet and winloseamount are kept as strings
     * exactly as they were set. Callers must parse them before doing arithmetic, and a null value
     * stays null through a parcel.
     */
    private String balance;
    private String bet;
    private String betArea;
    private String bettingamount;
    private String bettingcode;
    private String bettingdate;
    private String gameNameCN;
    private String gamecategory;
    private String gameid;
    private String gamename;
    private String gameprovider;
    /**
     * id is the only numeric field. It defaults to 0 when never set and is parcelled with
     * writeInt.
     */
    private int id;
    private String membername;
    private String result;
    private String roundno;
    private String status;
    private String username;
    private String validbet;
    private String winloseamount;
    private String winloseresult;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getBetArea() {
        return betArea;
    }

    public void setBetArea(String betArea) {
        this.betArea = betArea;
    }

    public String getBettingamount() {
        return bettingamount;
    }

    public void setBettingamount(String bettingamount) {
        this.bettingamount = bettingamount;
    }

    public String getBettingcode() {
        return bettingcode;
    }

    public void setBettingcode(String bettingcode) {
        this.bettingcode = bettingcode;
    }

    public String getBettingdate() {
        return bettingdate;
    }

    public void setBettingdate(String bettingdate) {
        this.bettingdate = bettingdate;
    }

    public String getGameNameCN() {
        return gameNameCN;
    }

    public void setGameNameCN(String gameNameCN) {
        this.gameNameCN = gameNameCN;
    }

    public String getGamecategory() {
        return gamecategory;
    }

    public void setGamecategory(String gamecategory) {
        this.gamecategory = gamecategory;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGameprovider() {
        return gameprovider;
    }

    public void setGameprovider(String gameprovider) {
        this.gameprovider = gameprovider;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRoundno() {
        return roundno;
    }

    public void setRoundno(String roundno) {
        this.roundno = roundno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getValidbet() {
        return validbet;
    }

    public void setValidbet(String validbet) {
        this.validbet = validbet;
    }

    public String getWinloseamount() {
        return winloseamount;
    }

    public void setWinloseamount(String winloseamount) {
        this.winloseamount = winloseamount;
    }

    public String getWinloseresult() {
        return winloseresult;
    }

    public void setWinloseresult(String winloseresult) {
        this.winloseresult = winloseresult;
    }

    /**
     * A return of 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor must read them back in
     * that same order. Moving one write without moving the matching read shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.bet);
        dest.writeString(this.betArea);
        dest.writeString(this.bettingamount);
        dest.writeString(this.bettingcode);
        dest.writeString(this.bettingdate);
        dest.writeString(this.gameNameCN);
        dest.writeString(this.gamecategory);
        dest.writeString(this.gameid);
        dest.writeString(this.gamename);
        dest.writeString(this.gameprovider);
        // This is the only non-string value in the sequence. Reading it with readString instead of
        // readInt would misread both this value and everything after it.
        dest.writeInt(this.id);
        dest.writeString(this.membername);
        dest.writeString(this.result);
        dest.writeString(this.roundno);
        dest.writeString(this.status);
        dest.writeString(this.username);
        dest.writeString(this.validbet);
        dest.writeString(this.winloseamount);
        dest.writeString(this.winloseresult);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor; it creates an instance with all strings null and id 0.
     */
    public OGOrderBean$DataBean$GameListBean() {
    }

    /**
     * CREATOR calls this constructor. The reads follow the exact order of writeToParcel, with
     * readInt at id's position.
     */
    protected OGOrderBean$DataBean$GameListBean(Parcel in) {
        this.balance = in.readString();
        this.bet = in.readString();
        this.betArea = in.readString();
        this.bettingamount = in.readString();
        this.bettingcode = in.readString();
        this.bettingdate = in.readString();
        this.gameNameCN = in.readString();
        this.gamecategory = in.readString();
        this.gameid = in.readString();
        this.gamename = in.readString();
        this.gameprovider = in.readString();
        this.id = in.readInt();
        this.membername = in.readString();
        this.result = in.readString();
        this.roundno = in.readString();
        this.status = in.readString();
        this.username = in.readString();
        this.validbet = in.readString();
        this.winloseamount = in.readString();
        this.winloseresult = in.readString();
    }

    /**
     * The Parcelable contract requires this public static final field to be named CREATOR; the
     * platform uses it to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<OGOrderBean$DataBean$GameListBean> CREATOR = new Parcelable.Creator<OGOrderBean$DataBean$GameListBean>() {
        @Override
        public OGOrderBean$DataBean$GameListBean createFromParcel(Parcel source) {
            return new OGOrderBean$DataBean$GameListBean(source);
        }

        @Override
        public OGOrderBean$DataBean$GameListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new OGOrderBean$DataBean$GameListBean[size];
        }
    };
}
