/*
 * Wraps one SalaryReportData page holder with page, totalPage and a list of SalaryReportItem rows.
 * Each row is a user id, a name, a time string and a rate string. The class only stores values: it
 * neither checks that page stays within totalPage nor parses the time or the rate.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/salary_table: one page of members with a day-salary contract.
 */
public class SalaryReportBean extends BaseBean {
    private SalaryReportData data;

    public SalaryReportData getData() {
        return data;
    }

    public void setData(SalaryReportData data) {
        this.data = data;
    }

    public static class SalaryReportData {
        private int page;
        private int totalPage;
        /**
         * Null when the reply has no rows, so callers must check it before iterating.
         */
        private List<SalaryReportItem> data;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<SalaryReportItem> getData() {
            return data;
        }

        public void setData(List<SalaryReportItem> data) {
            this.data = data;
        }
    }

    /**
     * Declared beside SalaryReportData, so it is referenced as SalaryReportBean.SalaryReportItem.
     */
    public static class SalaryReportItem {
        private int user_id;
        private String username;
        private String ctime;
        /**
         * A string, so comparing or adding rates needs parsing first; unlike SignContract's
         * max_rate, it is not a double.
         */
        private String max_rate;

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

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getMax_rate() {
            return max_rate;
        }

        public void setMax_rate(String max_rate) {
            this.max_rate = max_rate;
        }
    }
}
