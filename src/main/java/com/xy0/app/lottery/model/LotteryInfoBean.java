/*
 * Describes an issue-info response. LotteryInfoData sits under data and gathers the error number
 * and text, a kTime value, the server time, a list of opened issues and three nested issue
 * records. IssueDetail, OpenIssueInfo and IssueInfo are static nested classes, so each can be
 * built on its own without a LotteryInfoBean. Only the server-time getter does more than return
 * its field.
 */
package com.xy0.app.lottery.model;

import com.google.gson.annotations.SerializedName;
import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class LotteryInfoBean extends BaseBean {
    private LotteryInfoData data;

    public LotteryInfoData getData() {
        return data;
    }

    public void setData(LotteryInfoData data) {
        this.data = data;
    }

    public static class LotteryInfoData {

        /**
         * Gson reads the JSON key errno into this field. The other fields carry no annotation, so
         * their keys follow the naming policy of the Gson instance, which by default is the field
         * name itself.
         */
        @SerializedName("errno")
        private int errnoX;
        @SerializedName("errstr")
        private String errstrX;
        private long kTime;
        private IssueDetail lastIssueInfo;
        private OpenIssueInfo lastOpenIssueInfo;
        private IssueInfo issueInfo;
        private String serverTime;
        /**
         * The element type comes from BetLotteryInfoBean rather than from the nested issue classes
         * declared in this file.
         */
        private List<BetLotteryInfoBean.OpenedIssueBean> json_openedIssues;

        public int getErrnoX() {
            return errnoX;
        }

        public void setErrnoX(int errnoX) {
            this.errnoX = errnoX;
        }

        public long getKTime() {
            return kTime;
        }

        public void setKTime(long kTime) {
            this.kTime = kTime;
        }

        public String getErrstrX() {
            return errstrX;
        }

        public void setErrstrX(String errstrX) {
            this.errstrX = errstrX;
        }

        public IssueInfo getIssueInfo() {
            return issueInfo;
        }

        public void setIssueInfo(IssueInfo issueInfo) {
            this.issueInfo = issueInfo;
        }

        public IssueDetail getLastIssueInfo() {
            return lastIssueInfo;
        }

        public void setLastIssueInfo(IssueDetail lastIssueInfo) {
            this.lastIssueInfo = lastIssueInfo;
        }

        public OpenIssueInfo getLastOpenIssueInfo() {
            return lastOpenIssueInfo;
        }

        public void setLastOpenIssueInfo(OpenIssueInfo lastOpenIssueInfo) {
            this.lastOpenIssueInfo = lastOpenIssueInfo;
        }

        public String getServerTime() {
            // Rewrites every slash to a dash on each call, so "12/34/56" becomes "12-34-56", while
            // the stored field keeps its slashes. A null serverTime makes this throw
            // NullPointerException. The pattern is a regex, but a slash has no special meaning
            // there.
            return serverTime.replaceAll("/", "-");
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public List<BetLotteryInfoBean.OpenedIssueBean> getJson_openedIssues() {
            return json_openedIssues;
        }

        public void setJson_openedIssues(List<BetLotteryInfoBean.OpenedIssueBean> json_openedIssues) {
            this.json_openedIssues = json_openedIssues;
        }

    }

    public static class OpenIssueInfo {

        private String issue;
        private String code;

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

    /**
     * Holds issue_id, issue and code plus original_code and is the type of lastIssueInfo, whereas
     * lastOpenIssueInfo uses the smaller OpenIssueInfo with only issue and code.
     */
    public static class IssueDetail {

        private int issue_id;
        private String issue;
        private String code;
        private String original_code;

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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getOriginal_code() {
            return original_code;
        }

        public void setOriginal_code(String original_code) {
            this.original_code = original_code;
        }
    }

    public static class IssueInfo {
        private int issue_id;
        private String issue;
        /**
         * end_time and input_time stay raw strings; nothing here parses them.
         */
        private String end_time;
        private String input_time;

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
    }

}
