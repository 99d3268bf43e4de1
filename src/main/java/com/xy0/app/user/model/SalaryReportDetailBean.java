/*
 * Holds a page holder with page, totalPage and a list of SalaryReportDetailItem rows. Each row
 * mixes reply values with expand, a flag for the screen that starts false and changes only when
 * calling code sets it, so it lasts only as long as the row object. Money, rate and date values
 * stay strings throughout.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of one member's day-salary days; expand is the row's open state on screen.
 */
public class SalaryReportDetailBean extends BaseBean {
    private SalaryReportDetailData data;

    public SalaryReportDetailData getData() {
        return data;
    }

    public void setData(SalaryReportDetailData data) {
        this.data = data;
    }

    public static class SalaryReportDetailData {
        private int page;
        private int totalPage;
        /**
         * Null when absent, so an empty list and a missing one are different states here.
         */
        private List<SalaryReportDetailItem> data;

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

        public List<SalaryReportDetailItem> getData() {
            return data;
        }

        public void setData(List<SalaryReportDetailItem> data) {
            this.data = data;
        }
    }

    public static class SalaryReportDetailItem {
        /**
         * Defaults to 0 when unset, so a 0 cannot tell a missing id from a real one.
         */
        private int id;
        private String belong_date;
        /**
         * direct_member_amount, salary and rate are separate strings; salary is stored as sent,
         * not worked out here from the other two.
         */
        private String direct_member_amount;
        private String salary;
        private String rate;
        private String desc;
        /**
         * Defaults to false, so a new row starts closed until setExpand(true) is called.
         */
        private boolean expand;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBelong_date() {
            return belong_date;
        }

        public void setBelong_date(String belong_date) {
            this.belong_date = belong_date;
        }

        public String getDirect_member_amount() {
            return direct_member_amount;
        }

        public void setDirect_member_amount(String direct_member_amount) {
            this.direct_member_amount = direct_member_amount;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
