/*
 * Response wrapper extending BaseBean whose data is a list of BetIssueResult. Each result holds an
 * issue, a prize, an opencode string and a times string, and isWin turns the prize into a win
 * flag.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class PayBetMiaoBean extends BaseBean {

    private List<BetIssueResult> data;

    public List<BetIssueResult> getData() {
        return data;
    }

    public void setData(List<BetIssueResult> data) {
        this.data = data;
    }

    public static class BetIssueResult{
        private String issue;
        /**
         * prize is a primitive double, so it reads 0.0 whenever it was never set.
         */
        private double prize;
        private String opencode;
        private String times;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public double getPrize() {
            return prize;
        }

        public void setPrize(double prize) {
            this.prize = prize;
        }

        public String getOpencode() {
            return opencode;
        }

        public void setOpencode(String opencode) {
            this.opencode = opencode;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getTimes() {
            return times;
        }

        /**
         * Compares exactly with zero: 0.0 and -0.0 both give false, 0.01 gives true, and a
         * negative prize such as -5.0 also gives true.
         */
        public boolean isWin(){
            return prize != 0;
        }
    }
}
