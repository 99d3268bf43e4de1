/*
 * Models a sports parlay detail: SportDetailsData carries a transaction id, string lists of
 * betting statuses and pay types, a list of name maps per bet type, and the parlay legs. The legs
 * get those name maps only when getParlayTransactions is called, which hands the shared
 * betTypeCodes list to each SportParlayTransaction. SportDetailsItemHolder then indexes that list
 * by bet_type_code to turn team_bet_code into display text. So legs must be read through that
 * getter before a row is bound.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import com.app.util.LotteryUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The only state this class adds is data; anything else comes from BaseBean.
 */
public class SportDetailsBean extends BaseBean {
    private SportDetailsData data;

    public SportDetailsData getData() {
        return data;
    }

    public void setData(SportDetailsData data) {
        this.data = data;
    }

    public static class SportDetailsData {
        private String transaction_id;
        private List<String> bettingStatus;
        private List<String> payTypes;
        /**
         * One map per bet type, ordered by list position: element i serves bet_type_code i + 1,
         * and each map goes from a team_bet_code key to its display name. LinkedHashMap keeps keys
         * in insertion order when iterated.
         */
        private List<LinkedHashMap<String, String>> betTypeCodes;
        private List<SportParlayTransaction> parlayTransactions;

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public List<String> getBettingStatus() {
            return bettingStatus;
        }

        public void setBettingStatus(List<String> bettingStatus) {
            this.bettingStatus = bettingStatus;
        }

        public List<String> getPayTypes() {
            return payTypes;
        }

        public void setPayTypes(List<String> payTypes) {
            this.payTypes = payTypes;
        }

        public List<LinkedHashMap<String, String>> getBetTypeCodes() {
            return betTypeCodes;
        }

        public void setBetTypeCodes(List<LinkedHashMap<String, String>> betTypeCodes) {
            this.betTypeCodes = betTypeCodes;
        }

        /**
         * Not a plain getter: on every call it stores this object's betTypeCodes reference into
         * each leg, then returns the list. All legs share that one list object, so a later change
         * to it shows in every leg. parlayTransactions must be set first, since a null list makes
         * the for-each throw NullPointerException. An empty list is returned with nothing
         * assigned, and a null betTypeCodes is passed on as null.
         */
        public List<SportParlayTransaction> getParlayTransactions() {
            for (SportParlayTransaction bean : parlayTransactions) {
                bean.setBetTypeCodes(getBetTypeCodes());
            }
            return parlayTransactions;
        }

        public void setParlayTransactions(List<SportParlayTransaction> parlayTransactions) {
            this.parlayTransactions = parlayTransactions;
        }

        /**
         * One leg of a parlay. It holds its values as given, plus a derived play name and the
         * betTypeCodes list that SportDetailsData injects.
         */
        public static class SportParlayTransaction {

            private int tsspt_id;
            private String ttsptp_transaction_id;
            private String transaction_id;
            private String date_created;
            private int match_index;
            /**
             * Read as 1-based: the holder takes betTypeCodes element bet_type_code - 1, so 1
             * selects the first map. The default 0, or a value above the list size, makes that
             * lookup throw IndexOutOfBoundsException.
             */
            private int bet_type_code;
            /**
             * Key into the map that bet_type_code selects; a key missing from that map yields
             * null.
             */
            private String team_bet_code;
            private String handicap;
            private double wager_odds;
            /**
             * The holder maps 1 to 5 to fixed labels and shows an empty label for any other value,
             * including the default 0.
             */
            private int betting_status;
            private String last_update;
            private String match_date;
            private String league_name;
            private String teamA_name;
            private String teamB_name;
            private String final_score;
            private String belong_datetime;
            private int user_id;
            private String username;
            private String xy_prefix;
            /**
             * The holder shows the 未结算 label only for 0 and the 结算 label for every other value.
             */
            private int status;
            private String wagerStake;
            /**
             * Kept as text; the holder shows "0" in its place when it is null.
             */
            private String winAmt;
            /**
             * Filled only by SportDetailsData.getParlayTransactions, so it stays null on a leg
             * obtained any other way.
             */
            private List<LinkedHashMap<String, String>> betTypeCodes;

            public int getTsspt_id() {
                return tsspt_id;
            }

            public void setTsspt_id(int tsspt_id) {
                this.tsspt_id = tsspt_id;
            }

            public String getTtsptp_transaction_id() {
                return ttsptp_transaction_id;
            }

            public void setTtsptp_transaction_id(String ttsptp_transaction_id) {
                this.ttsptp_transaction_id = ttsptp_transaction_id;
            }

            public String getTransaction_id() {
                return transaction_id;
            }

            public void setTransaction_id(String transaction_id) {
                this.transaction_id = transaction_id;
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

            public String getHandicap() {
                return handicap;
            }

            public void setHandicap(String handicap) {
                this.handicap = handicap;
            }

            public double getWager_odds() {
                return wager_odds;
            }

            public void setWager_odds(double wager_odds) {
                this.wager_odds = wager_odds;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getWagerStake() {
                return wagerStake;
            }

            public void setWagerStake(String wagerStake) {
                this.wagerStake = wagerStake;
            }

            public String getWinAmt() {
                return winAmt;
            }

            public void setWinAmt(String winAmt) {
                this.winAmt = winAmt;
            }

            /**
             * Computed on each call from bet_type_code through LotteryUtils.getSportPlayName, so
             * it follows any later setBet_type_code; nothing is cached.
             */
            public String getPlayName() {
                return LotteryUtils.getSportPlayName(getBet_type_code());
            }

            public void setBetTypeCodes(List<LinkedHashMap<String, String>> betTypeCodes) {
                this.betTypeCodes = betTypeCodes;
            }

            public List<LinkedHashMap<String, String>> getBetTypeCodes() {
                return betTypeCodes;
            }
        }
    }
}
