/*
 * Carries one page of team summary figures as nested plain objects. The root holds a Data, which
 * pairs count, totalPage, pageSize and curPage with a list of Member rows; each Member has
 * user_id, username, regtime and level fields, int tallies and double amounts. Getters and setters
 * only store and return values with no checks or copies, and Data and its list stay null until
 * set, so reads through getData() need null checks.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Description : 团队概况
 */
public class TeamSummaryBean extends BaseBean{

    /**
     * Sole payload; null until set.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Paging fields here are totalPage, pageSize and curPage, not the page and totalPages names of
     * the recharge beans, so shared paging code must map between them.
     */
    public static class Data {

        private int count;
        /**
         * Stored on its own; nothing here derives it from count and pageSize or checks that they
         * agree.
         */
        private int totalPage;
        private int pageSize;
        private int curPage;
        /**
         * Stored and returned by reference, and null when never set.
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
         * One row; ints default to 0 and doubles to 0.0 when unset, while username, regtime and
         * levelname stay null.
         */
        public static class Member {

            private int user_id;
            private String username;
            /**
             * Plain text; no date parsing happens here.
             */
            private String regtime;
            private int level;
            private String levelname;
            /**
             * Amounts here are doubles, whereas TeamSummarySubordinateBean keeps fields of the
             * same names as Strings, so values cannot move between the two beans without
             * conversion.
             */
            private double bet_amount;
            private double prize_amount;
            private int bet_nums;
            private double promo_amount;
            private double rebate_amount;
            private int new_reg_num;
            private double recharge_amount;
            private double withdraw_amount;
            private double first_deposit_amount;
            /**
             * first_deposit_nums, child_nums and new_reg_num are int counters, so an unset one
             * reads 0.
             */
            private int first_deposit_nums;
            private int child_nums;
            /**
             * Profit and loss values are doubles and carry binary rounding when combined: 1.1 +
             * 2.2 yields 3.3000000000000003, so display code has to round.
             */
            private double bet_profitloss;
            private double sum_profitloss;
            /**
             * A double like the other amounts; reads 0.0 when unset.
             */
            private double balance;

            public String getRegtime() {
                return regtime;
            }

            public void setRegtime(String regtime) {
                this.regtime = regtime;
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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLevelname() {
                return levelname;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public double getBet_amount() {
                return bet_amount;
            }

            public void setBet_amount(double bet_amount) {
                this.bet_amount = bet_amount;
            }

            public double getPrize_amount() {
                return prize_amount;
            }

            public void setPrize_amount(double prize_amount) {
                this.prize_amount = prize_amount;
            }

            public int getBet_nums() {
                return bet_nums;
            }

            public void setBet_nums(int bet_nums) {
                this.bet_nums = bet_nums;
            }

            public double getRebate_amount() {
                return rebate_amount;
            }

            public void setRebate_amount(double rebate_amount) {
                this.rebate_amount = rebate_amount;
            }

            public double getRecharge_amount() {
                return recharge_amount;
            }

            public void setRecharge_amount(double recharge_amount) {
                this.recharge_amount = recharge_amount;
            }

            public double getPromo_amount() {
                return promo_amount;
            }

            public void setPromo_amount(double promo_amount) {
                this.promo_amount = promo_amount;
            }

            public double getWithdraw_amount() {
                return withdraw_amount;
            }

            public void setWithdraw_amount(double withdraw_amount) {
                this.withdraw_amount = withdraw_amount;
            }

            public double getFirst_deposit_amount() {
                return first_deposit_amount;
            }

            public void setFirst_deposit_amount(double first_deposit_amount) {
                this.first_deposit_amount = first_deposit_amount;
            }

            public int getFirst_deposit_nums() {
                return first_deposit_nums;
            }

            public void setFirst_deposit_nums(int first_deposit_nums) {
                this.first_deposit_nums = first_deposit_nums;
            }

            public int getChild_nums() {
                return child_nums;
            }

            public void setChild_nums(int child_nums) {
                this.child_nums = child_nums;
            }

            public int getNew_reg_num() {
                return new_reg_num;
            }

            public void setNew_reg_num(int new_reg_num) {
                this.new_reg_num = new_reg_num;
            }

            public double getBet_profitloss() {
                return bet_profitloss;
            }

            public void setBet_profitloss(double bet_profitloss) {
                this.bet_profitloss = bet_profitloss;
            }

            public double getSum_profitloss() {
                return sum_profitloss;
            }

            public void setSum_profitloss(double sum_profitloss) {
                this.sum_profitloss = sum_profitloss;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }


        }
    }
}
