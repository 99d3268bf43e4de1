/*
 * Carries one page of the team profit report. data wraps three parts: the member rows in info, the
 * paging state in pageTool and the report's sum in total_count. A reader goes from data to each of
 * the three parts, and any link in that chain may be null if it was never set. Money values are
 * held as String, so summing or formatting them is left to the caller.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the team profit report: per-member rows, the page tool and the total.
 */
public class TeamProfitBean extends BaseBean {
    private ProfitData data;

    public ProfitData getData() {
        return data;
    }

    public void setData(ProfitData data) {
        this.data = data;
    }

    public static class ProfitData {
        /**
         * Holds only a total_win string; unlike ProfitItem it has no total_rebate.
         */
        private ProfitTotal total_count;
        private List<ProfitItem> info;
        private PageTool pageTool;

        public ProfitTotal getTotal_count() {
            return total_count;
        }

        public void setTotal_count(ProfitTotal total_count) {
            this.total_count = total_count;
        }

        public List<ProfitItem> getInfo() {
            return info;
        }

        public void setInfo(List<ProfitItem> info) {
            this.info = info;
        }

        public PageTool getPageTool() {
            return pageTool;
        }

        public void setPageTool(PageTool pageTool) {
            this.pageTool = pageTool;
        }
    }

    public static class ProfitTotal {
        private String total_win;

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }
    }

    /**
     * Uses the name totalPages, while TeamProfitChangeBean calls the same count totalPage, so the
     * two page types cannot be read by one shared field name. Both ints read 0 when unset.
     */
    public static class PageTool {
        private int page;
        private int totalPages;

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
    }

    /**
     * One member's row. All three values are text, so a blank or non-numeric amount reaches the
     * view unchanged.
     */
    public static class ProfitItem {
        private String username;
        private String total_rebate;
        private String total_win;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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
}
