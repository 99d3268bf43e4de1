/*
 * Holds one sports bet transaction record as a flat set of public fields with matching getters and
 * setters, and lets it pass between Android components as a Parcelable. writeToParcel streams
 * every field in one fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point the platform calls to rebuild single instances and arrays from
 * a Parcel. getPlayName is the only derived value: it is neither stored nor parcelled, and is
 * recomputed from bet_type_code through LotteryUtils on each call. Because the fields are public,
 * code can assign them directly and bypass the setters; both routes change the same storage.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.util.LotteryUtils;

public class NormalTransactionsBean implements Parcelable {

    /**
     * None of the fields has an initializer, so int and double fields start at 0 and String fields
     * start at null until something sets them. Parcel.writeString accepts null and readString
     * returns it, so a null string survives a parcel round trip as null.
     */
    public int tssnt_id;
    public String play_type;
    public String transaction_id;
    public String account_code;
    public String date_created;
    public int match_index;
    public int bet_type_code;
    public String team_bet_code;
    /**
     * handicap, wager_odds and status are doubles and go through writeDouble and readDouble, so
     * they keep full double precision across a parcel.
     */
    public double handicap;
    public String odds_type;
    public double wager_odds;
    public String currency_code;
    /**
     * The two stakes are int, while win_amt, win_amtl, final_stake and final_stakel are strings.
     * Any arithmetic that combines a stake with one of those amounts must parse the string first;
     * this class does no conversion.
     */
    public int wager_stake;
    public int wager_stake_1;
    public String win_amt;
    public String win_amtl;
    public String score;
    public int betting_status;
    public String last_update;
    public String match_date;
    public String ref_id;
    public String final_stake;
    public String final_stakel;
    public int playtype_index;
    public String league_name;
    public String teamA_name;
    public String teamB_name;
    public String final_score;
    public String cancel_reason;
    public String belong_datetime;
    public int user_id;
    public String username;
    public String xy_prefix;
    public String bet_type_name;
    public String team_type;
    /**
     * status is a double and is separate from the int betting_status. Each is parcelled on its
     * own, so setting one never changes the other.
     */
    public double status;


    /**
     * The accessors for bet_type_name, team_type and status come first in the source, yet those
     * fields are written last in the parcel. Method order in the source has no effect on the
     * parcel layout; only the sequence inside writeToParcel matters.
     */
    public String getBet_type_name() {
        return bet_type_name;
    }

    public void setBet_type_name(String bet_type_name) {
        this.bet_type_name = bet_type_name;
    }

    public String getTeam_type() {
        return team_type;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public int getTssnt_id() {
        return tssnt_id;
    }

    public void setTssnt_id(int tssnt_id) {
        this.tssnt_id = tssnt_id;
    }

    public String getPlay_type() {
        return play_type;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getAccount_code() {
        return account_code;
    }

    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public int getMatch_index() {
        return match_index;
    }

    public void setMatch_index(int match_index) {
        this.match_index = match_index;
    }

    public int getBet_type_code() {
        return bet_type_code;
    }

    public void setBet_type_code(int bet_type_code) {
        this.bet_type_code = bet_type_code;
    }

    public String getTeam_bet_code() {
        return team_bet_code;
    }

    public void setTeam_bet_code(String team_bet_code) {
        this.team_bet_code = team_bet_code;
    }

    public double getHandicap() {
        return handicap;
    }

    public void setHandicap(double handicap) {
        this.handicap = handicap;
    }

    public String getOdds_type() {
        return odds_type;
    }

    public void setOdds_type(String odds_type) {
        this.odds_type = odds_type;
    }

    public double getWager_odds() {
        return wager_odds;
    }

    public void setWager_odds(double wager_odds) {
        this.wager_odds = wager_odds;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public int getWager_stake() {
        return wager_stake;
    }

    public void setWager_stake(int wager_stake) {
        this.wager_stake = wager_stake;
    }

    public int getWager_stake_1() {
        return wager_stake_1;
    }

    public void setWager_stake_1(int wager_stake_1) {
        this.wager_stake_1 = wager_stake_1;
    }

    public String getWin_amt() {
        return win_amt;
    }

    public void setWin_amt(String win_amt) {
        this.win_amt = win_amt;
    }

    public String getWin_amtl() {
        return win_amtl;
    }

    public void setWin_amtl(String win_amtl) {
        this.win_amtl = win_amtl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getBetting_status() {
        return betting_status;
    }

    public void setBetting_status(int betting_status) {
        this.betting_status = betting_status;
    }

    public String getLast_update() {
        return last_update;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getFinal_stake() {
        return final_stake;
    }

    public void setFinal_stake(String final_stake) {
        this.final_stake = final_stake;
    }

    public String getFinal_stakel() {
        return final_stakel;
    }

    public void setFinal_stakel(String final_stakel) {
        this.final_stakel = final_stakel;
    }

    public int getPlaytype_index() {
        return playtype_index;
    }

    public void setPlaytype_index(int playtype_index) {
        this.playtype_index = playtype_index;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getTeamA_name() {
        return teamA_name;
    }

    public void setTeamA_name(String teamA_name) {
        this.teamA_name = teamA_name;
    }

    public String getTeamB_name() {
        return teamB_name;
    }

    public void setTeamB_name(String teamB_name) {
        this.teamB_name = teamB_name;
    }

    public String getFinal_score() {
        return final_score;
    }

    public void setFinal_score(String final_score) {
        this.final_score = final_score;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getBelong_datetime() {
        return belong_datetime;
    }

    public void setBelong_datetime(String belong_datetime) {
        this.belong_datetime = belong_datetime;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getXy_prefix() {
        return xy_prefix;
    }

    public void setXy_prefix(String xy_prefix) {
        this.xy_prefix = xy_prefix;
    }


    /**
     * Each call passes the current bet_type_code to LotteryUtils.getSportPlayName, so the result
     * follows any later change to that code. The result is never cached and is not written to the
     * parcel, so a rebuilt copy recomputes it from the restored bet_type_code. It does not read
     * bet_type_name.
     */
    public String getPlayName() {
        return LotteryUtils.getSportPlayName(getBet_type_code());
    }


    /**
     * Returning 0 declares that the parcelled data carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is written in one fixed sequence, and the Parcel constructor must read the same
     * types in the same sequence. For example, if a new string were written between play_type and
     * transaction_id without a matching read, every later string would shift by one, so
     * transaction_id would receive the new value. A type mismatch, such as reading an int where a
     * string was written, misreads the rest of the stream. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tssnt_id);
        dest.writeString(this.play_type);
        dest.writeString(this.transaction_id);
        dest.writeString(this.account_code);
        dest.writeString(this.date_created);
        dest.writeInt(this.match_index);
        dest.writeInt(this.bet_type_code);
        dest.writeString(this.team_bet_code);
        dest.writeDouble(this.handicap);
        dest.writeString(this.odds_type);
        dest.writeDouble(this.wager_odds);
        dest.writeString(this.currency_code);
        dest.writeInt(this.wager_stake);
        dest.writeInt(this.wager_stake_1);
        dest.writeString(this.win_amt);
        dest.writeString(this.win_amtl);
        dest.writeString(this.score);
        dest.writeInt(this.betting_status);
        dest.writeString(this.last_update);
        dest.writeString(this.match_date);
        dest.writeString(this.ref_id);
        dest.writeString(this.final_stake);
        dest.writeString(this.final_stakel);
        dest.writeInt(this.playtype_index);
        dest.writeString(this.league_name);
        dest.writeString(this.teamA_name);
        dest.writeString(this.teamB_name);
        dest.writeString(this.final_score);
        dest.writeString(this.cancel_reason);
        dest.writeString(this.belong_datetime);
        dest.writeInt(this.user_id);
        dest.writeString(this.username);
        dest.writeString(this.xy_prefix);
        dest.writeString(this.bet_type_name);
        dest.writeString(this.team_type);
        // status is the last value written, as a double, so the constructor must read it last with
        // readDouble.
        dest.writeDouble(this.status);
    }

    /**
     * Java supplies no default constructor once the Parcel constructor is declared, so this one
     * keeps a no-argument way to create an empty instance whose fields are then filled in.
     */
    public NormalTransactionsBean() {
    }

    /**
     * The CREATOR calls this constructor. It consumes the Parcel strictly in writeToParcel's
     * order, mirroring each writeInt, writeString and writeDouble with the matching read.
     */
    protected NormalTransactionsBean(Parcel in) {
        this.tssnt_id = in.readInt();
        this.play_type = in.readString();
        this.transaction_id = in.readString();
        this.account_code = in.readString();
        this.date_created = in.readString();
        this.match_index = in.readInt();
        this.bet_type_code = in.readInt();
        this.team_bet_code = in.readString();
        this.handicap = in.readDouble();
        this.odds_type = in.readString();
        this.wager_odds = in.readDouble();
        this.currency_code = in.readString();
        this.wager_stake = in.readInt();
        this.wager_stake_1 = in.readInt();
        this.win_amt = in.readString();
        this.win_amtl = in.readString();
        this.score = in.readString();
        this.betting_status = in.readInt();
        this.last_update = in.readString();
        this.match_date = in.readString();
        this.ref_id = in.readString();
        this.final_stake = in.readString();
        this.final_stakel = in.readString();
        this.playtype_index = in.readInt();
        this.league_name = in.readString();
        this.teamA_name = in.readString();
        this.teamB_name = in.readString();
        this.final_score = in.readString();
        this.cancel_reason = in.readString();
        this.belong_datetime = in.readString();
        this.user_id = in.readInt();
        this.username = in.readString();
        this.xy_prefix = in.readString();
        this.bet_type_name = in.readString();
        this.team_type = in.readString();
        // The read ends at status, which leaves the Parcel positioned just past this object's
        // data. That matters when several beans are written one after another into the same
        // Parcel.
        this.status = in.readDouble();
    }

    /**
     * The Parcelable contract requires this public static final field to be named CREATOR. The
     * platform looks it up to rebuild instances, and createFromParcel simply delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<NormalTransactionsBean> CREATOR = new Parcelable.Creator<NormalTransactionsBean>() {
        @Override
        public NormalTransactionsBean createFromParcel(Parcel source) {
            return new NormalTransactionsBean(source);
        }

        @Override
        public NormalTransactionsBean[] newArray(int size) {
            // Allocates an array of the requested length whose elements are all null; the platform
            // fills the slots itself.
            return new NormalTransactionsBean[size];
        }
    };
}
