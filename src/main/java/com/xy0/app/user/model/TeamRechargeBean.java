/*
 * Carries one team-recharge response as plain nested objects with no logic beyond field access.
 * The root holds a single Data, which pairs the count, page and totalPages counters with an
 * AllCount summary and a list of ShowData rows; AllCount splits its figures into Today, Totals and
 * Page groups. Every getter and setter stores or returns its field as is, with no checks, copies
 * or conversions. Nested objects stay null until set, so a chain such as
 * getData().getAll_count().getToday() throws NullPointerException if any link along it was never
 * set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class TeamRechargeBean extends BaseBean {

    /**
     * The only payload of this bean; it is null until setData is called, so callers must check it
     * before reading any nested value.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds one page of rows plus its summary; count, page and totalPages are independent ints,
     * nothing here keeps them consistent, and an unset one reads as 0.
     */
    public static class Data {

        /**
         * Summary block; its nested Page type has no link to Data's int page field despite the
         * shared name.
         */
        private AllCount all_count;
        private int count;
        private int page;
        private int totalPages;
        /**
         * Row list; null until set.
         */
        private List<ShowData> showDatas;

        public AllCount getAll_count() {
            return all_count;
        }

        public void setAll_count(AllCount all_count) {
            this.all_count = all_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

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

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean; a null result means no list was set, so loops need a null
         * check first.
         */
        public List<ShowData> getShowDatas() {
            return showDatas;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here as well.
         */
        public void setShowDatas(List<ShowData> showDatas) {
            this.showDatas = showDatas;
        }

        /**
         * Groups the summary figures; unlike the AllCount of TeamRechargeDataBean it also carries
         * number_count and success_amount.
         */
        public static class AllCount {

            private Today today;
            private Totals totals;
            private Page page;
            private int number_count;
            /**
             * Held as a double, so sums of such values carry binary rounding: 0.1 + 0.2 yields
             * 0.30000000000000004, and display code has to round or format the result.
             */
            private double success_amount;

            public Today getToday() {
                return today;
            }

            public void setToday(Today today) {
                this.today = today;
            }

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

            public int getNumber_count() {
                return number_count;
            }

            public void setNumber_count(int number_count) {
                this.number_count = number_count;
            }

            public double getSuccess_amount() {
                return success_amount;
            }

            public void setSuccess_amount(double success_amount) {
                this.success_amount = success_amount;
            }

            /**
             * Today group: three int counters that read 0 when unset, plus today_amount kept as
             * text.
             */
            public static class Today {

                private int today_all;
                private int today_first;
                private int today_count;
                /**
                 * Kept as a String, so arithmetic needs parsing first: Double.parseDouble("12.50")
                 * gives 12.5, while a null value throws NullPointerException and non-numeric text
                 * throws NumberFormatException.
                 */
                private String today_amount;

                public int getToday_all() {
                    return today_all;
                }

                public void setToday_all(int today_all) {
                    this.today_all = today_all;
                }

                public int getToday_first() {
                    return today_first;
                }

                public void setToday_first(int today_first) {
                    this.today_first = today_first;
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
             * Totals group; its count is a separate field from Data's count, and setting one does
             * not change the other.
             */
            public static class Totals {

                private int count;
                private int totals_first;
                private int totals_all;
                /**
                 * Both trade_type_6 totals are Strings, unlike the int counters beside them, so
                 * they need parsing before any sum or comparison.
                 */
                private String total_trade_type_6;
                private String total_real_trade_type_6;
                /**
                 * Same field name as in Page; the two copies are stored separately and nothing
                 * here keeps them in step.
                 */
                private String page_order_number;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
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

                public String getPage_order_number() {
                    return page_order_number;
                }

                public void setPage_order_number(String page_order_number) {
                    this.page_order_number = page_order_number;
                }
            }

            /**
             * Page group, mirroring Totals with page_ prefixes: three int counters and three
             * String fields.
             */
            public static class Page {

                private int page_all;
                private int page_first;
                private int page_count;
                private String page_trade_type_6;
                private String page_order_number;
                /**
                 * A String here, while the same field in TeamRechargeDataBean's Page is an int, so
                 * code moving values between the two beans must convert.
                 */
                private String page_real_trade_type_6;

                public int getPage_all() {
                    return page_all;
                }

                public void setPage_all(int page_all) {
                    this.page_all = page_all;
                }

                public int getPage_first() {
                    return page_first;
                }

                public void setPage_first(int page_first) {
                    this.page_first = page_first;
                }

                public int getPage_count() {
                    return page_count;
                }

                public void setPage_count(int page_count) {
                    this.page_count = page_count;
                }

                public String getPage_trade_type_6() {
                    return page_trade_type_6;
                }

                public void setPage_trade_type_6(String page_trade_type_6) {
                    this.page_trade_type_6 = page_trade_type_6;
                }

                public String getPage_order_number() {
                    return page_order_number;
                }

                public void setPage_order_number(String page_order_number) {
                    this.page_order_number = page_order_number;
                }

                public String getPage_real_trade_type_6() {
                    return page_real_trade_type_6;
                }

                public void setPage_real_trade_type_6(String page_real_trade_type_6) {
                    this.page_real_trade_type_6 = page_real_trade_type_6;
                }
            }
        }

        /**
         * One listed row; user_id and count are ints that default to 0, and every other field is a
         * String that stays null until set.
         */
        public static class ShowData {

            private String username;
            private String status;
            private int user_id;
            /**
             * Plain text; no date parsing happens here, so any date handling rests on the caller.
             */
            private String time;
            private int count;
            /**
             * Text like the other per-row totals; compare numerically only after parsing, since
             * string order puts "9" after "10".
             */
            private String amount;
            private String total_trade_type_6;
            private String total_real_trade_type_6;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTotal_real_trade_type_6() {
                return total_real_trade_type_6;
            }

            public void setTotal_real_trade_type_6(String total_real_trade_type_6) {
                this.total_real_trade_type_6 = total_real_trade_type_6;
            }

            public String getTotal_trade_type_6() {
                return total_trade_type_6;
            }

            public void setTotal_trade_type_6(String total_trade_type_6) {
                this.total_trade_type_6 = total_trade_type_6;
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
        }
    }
}
