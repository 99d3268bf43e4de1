/*
 * Holds one page of subordinate summary rows as nested plain objects, laid out like
 * TeamSummaryBean: a root Data with count, totalPage, pageSize and curPage plus a list of Member
 * rows. Its Member keeps every amount, balance and profit-loss value as a String, has no user_id
 * field, and overrides toString to print its fields on one line. Getters and setters only store
 * and return values, so Data and the list are null until set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * 下级概况
 */

public class TeamSummarySubordinateBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Same paging fields as TeamSummaryBean's Data; each int reads 0 when unset.
     */
    public static class Data {

        private int count;
        private int totalPage;
        private int pageSize;
        private int curPage;
        /**
         * Stored and returned by reference; null when never set.
         */
        private List<Member> dataList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public List<Member> getDataList() {
            return dataList;
        }

        public void setDataList(List<Member> dataList) {
            this.dataList = dataList;
        }

        /**
         * One row; only level is numeric, and every other field is a String that stays null until
         * set.
         */
        public static class Member {

            private String username;
            private int level;
            private String levelname;
            /**
             * Text amount; parse before arithmetic, e.g. new BigDecimal("10.50").add(new
             * BigDecimal("2.25")) gives 12.75, while a null value throws NullPointerException.
             */
            private String bet_amount;
            private String prize_amount;
            private String rebate_amount;
            private String regtime;
            private String recharge_amount;
            private String withdraw_amount;
            private String balance;
            /**
             * Both profit-loss values are text, so numeric order needs parsing first; string order
             * does not follow value order.
             */
            private String bet_profitloss;
            private String sum_profitloss;

            public void setUsername(String username) {
                this.username = username;
            }

            public String getUsername() {
                return username;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getLevel() {
                return level;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public String getLevelname() {
                return levelname;
            }

            public void setBet_amount(String bet_amount) {
                this.bet_amount = bet_amount;
            }

            public String getBet_amount() {
                return bet_amount;
            }

            public void setPrize_amount(String prize_amount) {
                this.prize_amount = prize_amount;
            }

            public String getPrize_amount() {
                return prize_amount;
            }

            public void setRebate_amount(String rebate_amount) {
                this.rebate_amount = rebate_amount;
            }

            public String getRebate_amount() {
                return rebate_amount;
            }

            public void setRegtime(String regtime) {
                this.regtime = regtime;
            }

            public String getRegtime() {
                return regtime;
            }

            public void setRecharge_amount(String recharge_amount) {
                this.recharge_amount = recharge_amount;
            }

            public String getRecharge_amount() {
                return recharge_amount;
            }

            public void setWithdraw_amount(String withdraw_amount) {
                this.withdraw_amount = withdraw_amount;
            }

            public String getWithdraw_amount() {
                return withdraw_amount;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getBalance() {
                return balance;
            }

            public void setBet_profitloss(String bet_profitloss) {
                this.bet_profitloss = bet_profitloss;
            }

            public String getBet_profitloss() {
                return bet_profitloss;
            }

            public void setSum_profitloss(String sum_profitloss) {
                this.sum_profitloss = sum_profitloss;
            }

            public String getSum_profitloss() {
                return sum_profitloss;
            }

            /**
             * Builds one line listing every field in declaration order, with String values wrapped
             * in single quotes and a null String printed as 'null'; for username "u1", level 2 and
             * nothing else set, the output starts DataListBean{username='u1', level=2,
             * levelname='null'.
             */
            @Override
            public String toString() {
                return "DataListBean{" +
                        "username='" + username + '\'' +
                        ", level=" + level +
                        ", levelname='" + levelname + '\'' +
                        ", bet_amount='" + bet_amount + '\'' +
                        ", prize_amount='" + prize_amount + '\'' +
                        ", rebate_amount='" + rebate_amount + '\'' +
                        ", regtime='" + regtime + '\'' +
                        ", recharge_amount='" + recharge_amount + '\'' +
                        ", withdraw_amount='" + withdraw_amount + '\'' +
                        ", balance='" + balance + '\'' +
                        ", bet_profitloss='" + bet_profitloss + '\'' +
                        ", sum_profitloss='" + sum_profitloss + '\'' +
                        '}';
            }
        }
    }
}
