/*
 * Models a response whose data is a list of HotLotteryItem entries. Each entry carries a lottery
 * id and name, an IssueDetail for its current issue, a server time, prize and total amounts, odds,
 * a bettor count and kTime. IssueDetail is declared at the outer level and reached only through
 * openinfo. All members are plain accessors, so numbers read 0 and objects null until set.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class HotLotteryBean extends BaseBean {

    /**
     * Null until set. Callers must treat a null list and an empty list as separate cases.
     */
    private List<HotLotteryItem> data;

    public List<HotLotteryItem> getData() {
        return data;
    }

    public void setData(List<HotLotteryItem> data) {
        this.data = data;
    }

    public static class HotLotteryItem {

        private int lottery_id;
        private String lottery_name;
        private IssueDetail openinfo;
        /**
         * sertime is an int here, while NewRunLotteryBean keeps its server time as the String
         * serverTime.
         */
        private int sertime;
        /**
         * prize and total are doubles, so sums round in binary; for example 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double prize;
        private int odds_win;
        private double total;
        private int bet_people;
        /**
         * The accessors are getKTime and setKTime, with the k capitalised, while a field-name
         * parser matches the key kTime.
         */
        private int kTime;

        public int getBet_people() {
            return bet_people;
        }

        public void setBet_people(int bet_people) {
            this.bet_people = bet_people;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getPrize() {
            return prize;
        }

        public void setPrize(double prize) {
            this.prize = prize;
        }

        public int getOdds_win() {
            return odds_win;
        }

        public void setOdds_win(int odds_win) {
            this.odds_win = odds_win;
        }

        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public String getLottery_name() {
            return lottery_name;
        }

        public void setLottery_name(String lottery_name) {
            this.lottery_name = lottery_name;
        }

        public IssueDetail getOpeninfo() {
            return openinfo;
        }

        public void setOpeninfo(IssueDetail openinfo) {
            this.openinfo = openinfo;
        }

        public int getSertime() {
            return sertime;
        }

        public void setSertime(int sertime) {
            this.sertime = sertime;
        }

        public int getKTime() {
            return kTime;
        }

        public void setKTime(int kTime) {
            this.kTime = kTime;
        }
    }

    /**
     * Keeps input_time and end_time as Strings and count_down as an int, so any time arithmetic
     * needs those strings parsed first.
     */
    public static class IssueDetail {

        private String input_time;
        private String end_time;
        /**
         * countDownLabel is camelCase while its siblings are snake_case, so a field-name parser
         * expects exactly that key.
         */
        private String countDownLabel;
        private String issue;
        /**
         * Reads 0 until set, which looks the same as a countdown that has reached zero.
         */
        private int count_down;
        private int issue_id;

        public int getIssue_id() {
            return issue_id;
        }

        public void setIssue_id(int issue_id) {
            this.issue_id = issue_id;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getInput_time() {
            return input_time;
        }

        public void setInput_time(String input_time) {
            this.input_time = input_time;
        }

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public String getCountDownLabel() {
            return countDownLabel;
        }

        public void setCountDownLabel(String countDownLabel) {
            this.countDownLabel = countDownLabel;
        }
    }
}
