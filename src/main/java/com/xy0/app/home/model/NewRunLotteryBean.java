/*
 * Models a response listing RunLotteryData, one entry per lottery. Each entry joins an id, a
 * server time string, the current IssueCountdown, the last issue's info, the last opened issue, a
 * total amount and kTime. The three issue types are separate outer static classes referenced from
 * each entry. IssueCountdown holds an end time and an int count_down. LastIssueInfo and
 * LastOpenIssue each hold an issue and a code, plus cname or end_sale_time respectively.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class NewRunLotteryBean extends BaseBean {

    /**
     * Null until set; the getter returns the same list, not a copy.
     */
    private List<RunLotteryData> data;

    public List<RunLotteryData> getData() {
        return data;
    }

    public void setData(List<RunLotteryData> data) {
        this.data = data;
    }

    public static class RunLotteryData {
        /**
         * lotteryId is camelCase here, whereas HotLotteryBean uses lottery_id, so a field-name
         * parser needs the matching key for each class.
         */
        private int lotteryId;
        /**
         * serverTime is a String here, unlike the int sertime in HotLotteryBean, so callers must
         * parse it before any arithmetic.
         */
        private String serverTime;
        private IssueCountdown issueInfo;
        private LastIssueInfo lastIssueInfo;
        /**
         * The field lastopenIssues, with a lowercase o, produces getLastopenIssues, although its
         * type is spelled LastOpenIssue.
         */
        private LastOpenIssue lastopenIssues;
        /**
         * total_amount is a double, so added totals round in binary rather than exactly.
         */
        private double total_amount;
        private int kTime;

        public int getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public IssueCountdown getIssueInfo() {
            return issueInfo;
        }

        public void setIssueInfo(IssueCountdown issueInfo) {
            this.issueInfo = issueInfo;
        }

        public LastIssueInfo getLastIssueInfo() {
            return lastIssueInfo;
        }

        public void setLastIssueInfo(LastIssueInfo lastIssueInfo) {
            this.lastIssueInfo = lastIssueInfo;
        }

        public LastOpenIssue getLastopenIssues() {
            return lastopenIssues;
        }

        public void setLastopenIssues(LastOpenIssue lastopenIssues) {
            this.lastopenIssues = lastopenIssues;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public int getKTime() {
            return kTime;
        }

        public void setKTime(int kTime) {
            this.kTime = kTime;
        }
    }

    /**
     * Pairs an end time string with an int count_down that reads 0 until set.
     */
    public static class IssueCountdown {

        private String end_time;
        private int count_down;

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }

    /**
     * Shares issue and code with LastOpenIssue and differs only by cname in place of
     * end_sale_time.
     */
    public static class LastIssueInfo {

        private String cname;
        private String issue;
        /**
         * code is kept as one String, with no splitting or parsing in this class.
         */
        private String code;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class LastOpenIssue {

        private String issue;
        private String code;
        private String end_sale_time;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEnd_sale_time() {
            return end_sale_time;
        }

        public void setEnd_sale_time(String end_sale_time) {
            this.end_sale_time = end_sale_time;
        }
    }
}
