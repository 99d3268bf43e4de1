/*
 * Holds one game betting record as mostly text fields, with getters and setters, and makes it
 * Parcelable. writeToParcel writes twenty strings and one int in declaration order, and the Parcel
 * constructor reads them back in that order. CREATOR is the hook the framework uses to rebuild
 * instances and arrays. Nothing is validated or computed, so null and arbitrary text pass through
 * unchanged.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BGOrderBean$DataBean$GameListBean implements Parcelable {
    /**
     * balance and the betting amounts are Strings. Callers doing arithmetic must parse them and
     * handle null or non-numeric values.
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
     * id is the only int field and the twelfth value in the parcel. Every other field is a String
     * that stays null until it is set.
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
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBet() {
        return this.bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getBetArea() {
        return this.betArea;
    }

    public void setBetArea(String betArea) {
        this.betArea = betArea;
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

    public String getGameNameCN() {
        return this.gameNameCN;
    }

    public void setGameNameCN(String gameNameCN) {
        this.gameNameCN = gameNameCN;
    }

    public String getGamecategory() {
        return this.gamecategory;
    }

    public void setGamecategory(String gamecategory) {
        this.gamecategory = gamecategory;
    }

    public String getGameid() {
        return this.gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGamename() {
        return this.gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGameprovider() {
        return this.gameprovider;
    }

    public void setGameprovider(String gameprovider) {
        this.gameprovider = gameprovider;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembername() {
        return this.membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRoundno() {
        return this.roundno;
    }

    public void setRoundno(String roundno) {
        this.roundno = roundno;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getValidbet() {
        return this.validbet;
    }

    public void setValidbet(String validbet) {
        this.validbet = validbet;
    }

    public String getWinloseamount() {
        return this.winloseamount;
    }

    public void setWinloseamount(String winloseamount) {
        this.winloseamount = winloseamount;
    }

    public String getWinloseresult() {
        return this.winloseresult;
    }

    public void setWinloseresult(String winloseresult) {
        this.winloseresult = winloseresult;
    }

    /**
     * Returns 0 because no file descriptors are written, only strings and one int.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel layout that the Parcel constructor reads back. For
     * example, id is written with writeInt between gameprovider and membername. Moving it or
     * reading it as a string would shift membername and every later field. The second parameter,
     * i, is the flags value and is not used.
     */
    public void writeToParcel(Parcel dest, int i) {
        // Null strings are written as null and read back as null, so an unset balance survives the
        // round trip.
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
     * Leaves every String null and id at 0. The record is then filled through the setters.
     */
    public BGOrderBean$DataBean$GameListBean() {
    }

    /**
     * Must read the same types in the same order as writeToParcel. Adding a field means adding it
     * at the same position in both methods.
     */
    protected BGOrderBean$DataBean$GameListBean(Parcel in) {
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
        // readInt matches the single writeInt, keeping the following eight string reads aligned.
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
     * Android resolves this field by its exact name when unparcelling. Renaming it or making it
     * non-static would stop instances from being rebuilt.
     */
    public static final Creator<BGOrderBean$DataBean$GameListBean> CREATOR = new Creator<BGOrderBean$DataBean$GameListBean>() {
        public BGOrderBean$DataBean$GameListBean createFromParcel(Parcel source) {
            return new BGOrderBean$DataBean$GameListBean(source);
        }

        // Returns an array of the given size, with each element null until the caller fills it.
        public BGOrderBean$DataBean$GameListBean[] newArray(int size) {
            return new BGOrderBean$DataBean$GameListBean[size];
        }
    };
}
