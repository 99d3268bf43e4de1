/*
 * Models one page of bet history. The outer bean wraps a DataBean that holds paging values in
 * PageToolBean, a win summary in SelfWinReportBean split into today's figures and overall figures,
 * and the list of ShowDataBean rows. Every type is a plain holder. The only change made to values
 * is in ShowDataBean, whose prize and amount getters return the stored text without commas.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class BetListBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The page, totalPages and count values are kept as delivered; nothing here checks that
         * page stays within totalPages.
         */
        private PageToolBean pageTool;
        private SelfWinReportBean selfWinReport;
        private List<ShowDataBean> show_datas;


        public PageToolBean getPageTool() {
            return pageTool;
        }

        public void setPageTool(PageToolBean pageTool) {
            this.pageTool = pageTool;
        }

        public SelfWinReportBean getSelfWinReport() {
            return selfWinReport;
        }

        public void setSelfWinReport(SelfWinReportBean selfWinReport) {
            this.selfWinReport = selfWinReport;
        }

        public List<ShowDataBean> getShow_datas() {
            return show_datas;
        }

        public void setShow_datas(List<ShowDataBean> show_datas) {
            this.show_datas = show_datas;
        }
    }

    public static class PageToolBean {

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

    public static class SelfWinReportBean {

        /**
         * today and all have separate types with identical fields, so code that reads both needs
         * to handle each type on its own.
         */
        private TodaySummaryBean today;
        private TotalSummaryBean all;

        public TodaySummaryBean getToday() {
            return today;
        }

        public void setToday(TodaySummaryBean today) {
            this.today = today;
        }

        public TotalSummaryBean getAll() {
            return all;
        }

        public void setAll(TotalSummaryBean all) {
            this.all = all;
        }
    }

    /**
     * Totals held as text and returned unchanged, commas included, unlike ShowDataBean's prize and
     * amount getters.
     */
    public static class TodaySummaryBean {

        private String total_amount;
        private String total_prize;
        private String total_rebate;
        private String total_win;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_prize() {
            return total_prize;
        }

        public void setTotal_prize(String total_prize) {
            this.total_prize = total_prize;
        }

        public String getTotal_rebate() {
            return total_rebate;
        }

        public void setTotal_rebate(String total_rebate) {
            this.total_rebate = total_rebate;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }
    }

    /**
     * Same four text totals as TodaySummaryBean, held for the all summary.
     */
    public static class TotalSummaryBean {

        private String total_amount;
        private String total_prize;
        private String total_rebate;
        private String total_win;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_prize() {
            return total_prize;
        }

        public void setTotal_prize(String total_prize) {
            this.total_prize = total_prize;
        }

        public String getTotal_rebate() {
            return total_rebate;
        }

        public void setTotal_rebate(String total_rebate) {
            this.total_rebate = total_rebate;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }
    }

    /**
     * One row of the history list. Money values are text: prize and amount come back without
     * commas, while the other strings are returned as stored.
     */
    public static class ShowDataBean {

        private int lottery_id;
        private String issue;
        private String prize;
        private String wrap_id;
        private String show_name;
        private String show_status;
        private int status;
        private int can_cancel;
        private String create_time;
        private String amount;

        public int getLottery_id() {
            return lottery_id;
        }

        public void setLottery_id(int lottery_id) {
            this.lottery_id = lottery_id;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        /**
         * Removes every comma, so "2,000.00" comes back as "2000.00"; a null prize throws
         * NullPointerException.
         */
        public String getPrize() {
            return prize.replaceAll(",", "");
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public String getWrap_id() {
            return wrap_id;
        }

        public void setWrap_id(String wrap_id) {
            this.wrap_id = wrap_id;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getShow_status() {
            return show_status;
        }

        public void setShow_status(String show_status) {
            this.show_status = show_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCan_cancel() {
            return can_cancel;
        }

        public void setCan_cancel(int can_cancel) {
            this.can_cancel = can_cancel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Same comma stripping as getPrize; a null amount throws NullPointerException.
         */
        public String getAmount() {
            return amount.replaceAll(",", "");
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
