/*
 * Models a paged team report. The outer bean holds TeamDetailData and a TeamPagination, and
 * TeamDetailData holds today's totals, two summary blocks, a list of row records and a
 * TeamPagination of its own. The two pageTool fields are independent, and nothing here copies one
 * into the other, so paging code must read the one its source fills. Amounts stay strings and only
 * counts, level and paging numbers are ints, so these classes do no arithmetic or formatting.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class TeamDetailBean extends BaseBean {

    private TeamDetailData data;
    /**
     * Separate from TeamDetailData.pageTool; the two may hold different numbers, and either may be
     * null.
     */
    private TeamPagination pageTool;

    public TeamDetailData getData() {
        return data;
    }

    public void setData(TeamDetailData data) {
        this.data = data;
    }

    public TeamPagination getPageTool() {
        return pageTool;
    }

    public void setPageTool(TeamPagination pageTool) {
        this.pageTool = pageTool;
    }

    /**
     * Every reference field here is null until set, so callers check each block before reading it.
     */
    public static class TeamDetailData {

        /**
         * TeamTodayStats is nested in TeamDetailBean, not in TeamDetailData, and is reached here
         * by its simple name from the enclosing class.
         */
        private TeamTodayStats today_count;
        /**
         * TeamPageCount and TeamTotalStats have the same five fields but are distinct types.
         * Moving values from one to the other means copying field by field.
         */
        private TeamPageCount page_count;
        private TeamTotalStats total_count;
        /**
         * Row records. Null until set, so a loop over it needs a null check first.
         */
        private List<TeamShowData> show_datas;
        /**
         * Same TeamPagination type as the outer pageTool, but a separate field with its own
         * values.
         */
        private TeamPagination pageTool;

        public TeamTodayStats getToday_count() {
            return today_count;
        }

        public void setToday_count(TeamTodayStats today_count) {
            this.today_count = today_count;
        }

        public TeamPageCount getPage_count() {
            return page_count;
        }

        public void setPage_count(TeamPageCount page_count) {
            this.page_count = page_count;
        }

        public TeamTotalStats getTotal_count() {
            return total_count;
        }

        public void setTotal_count(TeamTotalStats total_count) {
            this.total_count = total_count;
        }

        public List<TeamShowData> getShow_datas() {
            return show_datas;
        }

        public void setShow_datas(List<TeamShowData> show_datas) {
            this.show_datas = show_datas;
        }

        public TeamPagination getPageTool() {
            return pageTool;
        }

        public void setPageTool(TeamPagination pageTool) {
            this.pageTool = pageTool;
        }

        /**
         * Summary block in which every value is text except total_count.
         */
        public static class TeamPageCount {

            private String total_user;
            private String total_prize;
            /**
             * A primitive int, so it reads 0 when never set, unlike the string fields beside it,
             * which read null.
             */
            private int total_count;
            private String total_profit;
            private String total_amount;

            public String getTotal_user() {
                return total_user;
            }

            public void setTotal_user(String total_user) {
                this.total_user = total_user;
            }

            public String getTotal_prize() {
                return total_prize;
            }

            public void setTotal_prize(String total_prize) {
                this.total_prize = total_prize;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }
        }

        /**
         * Same field layout as TeamPageCount, kept as its own type; nothing here relates the two
         * blocks' values to each other.
         */
        public static class TeamTotalStats {

            private String total_user;
            private String total_prize;
            private int total_count;
            private String total_profit;
            private String total_amount;

            public String getTotal_user() {
                return total_user;
            }

            public void setTotal_user(String total_user) {
                this.total_user = total_user;
            }

            public String getTotal_prize() {
                return total_prize;
            }

            public void setTotal_prize(String total_prize) {
                this.total_prize = total_prize;
            }

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }
        }

        /**
         * One row record. level is its only int; amounts, profit, ids, issue and times are all
         * text. Ordering on them is therefore lexicographic unless parsed first, so "100" sorts
         * before "9".
         */
        public static class TeamShowData {

            private String username;
            /**
             * Defaults to 0 when never set, so 0 can't be told apart from a missing level.
             */
            private int level;
            private String prize;
            private String amount;
            private String lottery_name;
            private String profit;
            private String wrap_id;
            private String issue;
            private String show_status;
            private String bet_time;
            private String create_time;
            private String package_id;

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

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getLottery_name() {
                return lottery_name;
            }

            public void setLottery_name(String lottery_name) {
                this.lottery_name = lottery_name;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public String getWrap_id() {
                return wrap_id;
            }

            public void setWrap_id(String wrap_id) {
                this.wrap_id = wrap_id;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getShow_status() {
                return show_status;
            }

            public void setShow_status(String show_status) {
                this.show_status = show_status;
            }

            public String getBet_time() {
                return bet_time;
            }

            public void setBet_time(String bet_time) {
                this.bet_time = bet_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getPackage_id() {
                return package_id;
            }

            public void setPackage_id(String package_id) {
                this.package_id = package_id;
            }
        }
    }

    /**
     * Today's summary, with the same five-value shape as the total blocks under today_ names; only
     * today_count is an int.
     */
    public static class TeamTodayStats {

        private String today_user;
        private String today_prize;
        /**
         * Defaults to 0 when never set, while the other four values default to null.
         */
        private int today_count;
        private String today_profit;
        private String today_amount;

        public String getToday_user() {
            return today_user;
        }

        public void setToday_user(String today_user) {
            this.today_user = today_user;
        }

        public String getToday_prize() {
            return today_prize;
        }

        public void setToday_prize(String today_prize) {
            this.today_prize = today_prize;
        }

        public int getToday_count() {
            return today_count;
        }

        public void setToday_count(int today_count) {
            this.today_count = today_count;
        }

        public String getToday_profit() {
            return today_profit;
        }

        public void setToday_profit(String today_profit) {
            this.today_profit = today_profit;
        }

        public String getToday_amount() {
            return today_amount;
        }

        public void setToday_amount(String today_amount) {
            this.today_amount = today_amount;
        }
    }

    /**
     * Three paging ints, each 0 until set. Nothing here checks that page lies within totalPages or
     * that count matches the number of rows in show_datas.
     */
    public static class TeamPagination {

        private int page;
        private int totalPages;
        private int count;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
