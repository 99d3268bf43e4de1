/*
 * Carries one team trade-data response as nested plain objects, laid out like TeamRechargeBean: a
 * root Data with page, totalPages and count, an AllCount summary split into Today, Totals and
 * Page, and a list of ShowData rows. It differs in detail, since AllCount lacks number_count and
 * success_amount, Page stores page_real_trade_type_6 as an int, and each ShowData row adds
 * wrap_id, deposit_bank_id, deposit_id, level and parent_tree. Getters and setters only store and
 * return values without checks or copies, and every nested object is null until set, so reads
 * through getData() need null checks at each level.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Description : 团队交易 团队交易数据
 */
public class TeamRechargeDataBean extends BaseBean {

    /**
     * Sole payload; null until setData runs.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Page-level container; its three int counters default to 0, and nothing here checks that page
     * stays within totalPages.
     */
    public static class Data {

        private int page;
        private int totalPages;
        private int count;
        private AllCount all_count;
        /**
         * Row list; null when never set.
         */
        private List<ShowData> showDatas;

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

        public AllCount getAll_count() {
            return all_count;
        }

        public void setAll_count(AllCount all_count) {
            this.all_count = all_count;
        }

        /**
         * Returns the held list itself, so edits made through the result change this bean's rows.
         */
        public List<ShowData> getShowDatas() {
            return showDatas;
        }

        /**
         * Stores the given reference as is; a null argument leaves the bean with no list.
         */
        public void setShowDatas(List<ShowData> showDatas) {
            this.showDatas = showDatas;
        }

        /**
         * Summary holder; it has no number_count or success_amount, so code shared with
         * TeamRechargeBean cannot read those here.
         */
        public static class AllCount {

            private Today today;
            private Totals totals;
            /**
             * Named like the nested Page type, but unrelated to Data's int page.
             */
            private Page page;

            public Totals getTotals() {
                return totals;
            }

            public void setTotals(Totals totals) {
                this.totals = totals;
            }

            public Page getPage() {
                return page;
            }

            public void setPage(Page page) {
                this.page = page;
            }

            public Today getToday() {
                return today;
            }

            public void setToday(Today today) {
                this.today = today;
            }

            /**
             * Today group; its fields match TeamRechargeBean's Today, with the ints reading 0 when
             * unset and today_amount null.
             */
            public static class Today {

                private int today_first;
                private int today_all;
                private int today_count;
                /**
                 * Text, so parse before arithmetic: Double.parseDouble("3.5") gives 3.5, and a
                 * null value throws NullPointerException.
                 */
                private String today_amount;

                public int getToday_first() {
                    return today_first;
                }

                public void setToday_first(int today_first) {
                    this.today_first = today_first;
                }

                public int getToday_all() {
                    return today_all;
                }

                public void setToday_all(int today_all) {
                    this.today_all = today_all;
                }

                public int getToday_count() {
                    return today_count;
                }

                public void setToday_count(int today_count) {
                    this.today_count = today_count;
                }

                public String getToday_amount() {
                    return today_amount;
                }

                public void setToday_amount(String today_amount) {
                    this.today_amount = today_amount;
                }
            }

            /**
             * Page group with only four fields; TeamRechargeBean's Page also has page_all and
             * page_first, which this one cannot carry.
             */
            public static class Page {

                private int page_count;
                private String page_trade_type_6;
                /**
                 * An int here while page_trade_type_6 and the Totals counterpart are Strings; a
                 * set value such as 12 reads back as 12, an unset one as 0, and copying from the
                 * String form needs Integer.parseInt.
                 */
                private int page_real_trade_type_6;
                private String page_order_number;

                public int getPage_count() {
                    return page_count;
                }

                public void setPage_count(int page_count) {
                    this.page_count = page_count;
                }

                public String getPage_order_number() {
                    return page_order_number;
                }

                public void setPage_order_number(String page_order_number) {
                    this.page_order_number = page_order_number;
                }

                public String getPage_trade_type_6() {
                    return page_trade_type_6;
                }

                public void setPage_trade_type_6(String page_trade_type_6) {
                    this.page_trade_type_6 = page_trade_type_6;
                }

                public int getPage_real_trade_type_6() {
                    return page_real_trade_type_6;
                }

                public void setPage_real_trade_type_6(int page_real_trade_type_6) {
                    this.page_real_trade_type_6 = page_real_trade_type_6;
                }
            }

            /**
             * Totals group; its field set matches TeamRechargeBean's Totals, only declared in a
             * different order.
             */
            public static class Totals {

                private int count;
                private int totals_first;
                private String total_trade_type_6;
                private String total_real_trade_type_6;
                /**
                 * Stored apart from Page's page_order_number; setting one leaves the other
                 * unchanged.
                 */
                private String page_order_number;
                /**
                 * An int counter that reads 0 when unset, so a real zero cannot be told apart from
                 * a missing value.
                 */
                private int totals_all;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getPage_order_number() {
                    return page_order_number;
                }

                public void setPage_order_number(String page_order_number) {
                    this.page_order_number = page_order_number;
                }

                public String getTotal_trade_type_6() {
                    return total_trade_type_6;
                }

                public void setTotal_trade_type_6(String total_trade_type_6) {
                    this.total_trade_type_6 = total_trade_type_6;
                }

                public String getTotal_real_trade_type_6() {
                    return total_real_trade_type_6;
                }

                public void setTotal_real_trade_type_6(String total_real_trade_type_6) {
                    this.total_real_trade_type_6 = total_real_trade_type_6;
                }

                public int getTotals_first() {
                    return totals_first;
                }

                public void setTotals_first(int totals_first) {
                    this.totals_first = totals_first;
                }

                public int getTotals_all() {
                    return totals_all;
                }

                public void setTotals_all(int totals_all) {
                    this.totals_all = totals_all;
                }

            }
        }

        /**
         * One row; it has the same core fields as TeamRechargeBean's ShowData plus wrap_id,
         * deposit_bank_id, deposit_id, level and parent_tree.
         */
        public static class ShowData {

            private String total_real_trade_type_6;
            private String amount;
            private String time;
            private int user_id;
            private String total_trade_type_6;
            private String status;
            /**
             * Kept as a String while the other id fields are ints, so compare it with equals
             * rather than ==.
             */
            private String wrap_id;
            private int count;
            private String username;
            /**
             * deposit_bank_id and deposit_id are ints, so an unset id reads 0.
             */
            private int deposit_bank_id;
            private int deposit_id;
            private int level;
            /**
             * Held as one String; no method here splits or parses it.
             */
            private String parent_tree;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getParent_tree() {
                return parent_tree;
            }

            public void setParent_tree(String parent_tree) {
                this.parent_tree = parent_tree;
            }

            public int getDeposit_bank_id() {
                return deposit_bank_id;
            }

            public void setDeposit_bank_id(int deposit_bank_id) {
                this.deposit_bank_id = deposit_bank_id;
            }

            public int getDeposit_id() {
                return deposit_id;
            }

            public void setDeposit_id(int deposit_id) {
                this.deposit_id = deposit_id;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTotal_trade_type_6() {
                return total_trade_type_6;
            }

            public void setTotal_trade_type_6(String total_trade_type_6) {
                this.total_trade_type_6 = total_trade_type_6;
            }

            public String getTotal_real_trade_type_6() {
                return total_real_trade_type_6;
            }

            public void setTotal_real_trade_type_6(String total_real_trade_type_6) {
                this.total_real_trade_type_6 = total_real_trade_type_6;
            }

            public String getWrap_id() {
                return wrap_id;
            }

            public void setWrap_id(String wrap_id) {
                this.wrap_id = wrap_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
