/*
 * Holds one page of team withdrawals under data, next to the totals for the whole query. The
 * totals sit two levels down, at data.all_count.totals, so reading the count takes four getters
 * and any of them may return null. page and totalPages default to 0 as in the other page types.
 * Every amount, every status and the count itself are strings.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the team withdrawal list: one page of withdrawals and the totals of the query.
 */
public class TeamWithDrawBean extends BaseBean {
    private TeamWithDrawData data;

    public TeamWithDrawData getData() {
        return data;
    }

    public void setData(TeamWithDrawData data) {
        this.data = data;
    }

    public static class TeamWithDrawData {
        private int page;
        private int totalPages;
        /**
         * Wraps Totals in one more object, so a reply that has all_count but no totals still
         * leaves getTotals() null.
         */
        private TeamWithDrawSummary all_count;
        /**
         * Uses showDatas, the same name as TeamProfitChangeBean, but totalPages rather than
         * totalPage.
         */
        private List<TeamWithDrawItem> showDatas;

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

        public TeamWithDrawSummary getAll_count() {
            return all_count;
        }

        public void setAll_count(TeamWithDrawSummary all_count) {
            this.all_count = all_count;
        }

        public List<TeamWithDrawItem> getShowDatas() {
            return showDatas;
        }

        public void setShowDatas(List<TeamWithDrawItem> showDatas) {
            this.showDatas = showDatas;
        }
    }

    /**
     * Has only the nested totals field, so it adds a level without adding any data.
     */
    public static class TeamWithDrawSummary {
        private Totals totals;

        public Totals getTotals() {
            return totals;
        }

        public void setTotals(Totals totals) {
            this.totals = totals;
        }

        /**
         * count is a String although it counts rows, so code comparing it with a number must parse
         * it first and deal with blank or null text.
         */
        public static class Totals {
            private String count;
            private String total_real_amount;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTotal_real_amount() {
                return total_real_amount;
            }

            public void setTotal_real_amount(String total_real_amount) {
                this.total_real_amount = total_real_amount;
            }
        }
    }

    /**
     * withdrawStatus is text and is not mapped to any constant here, so a view that styles rows by
     * status has to compare strings.
     */
    public static class TeamWithDrawItem {
        private String username;
        private String create_time;
        private String amount;
        private String withdrawStatus;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getWithdrawStatus() {
            return withdrawStatus;
        }

        public void setWithdrawStatus(String withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }
    }
}
