/*
 * Holds a list of DetailItem entries, each split into two lists: self holds rows for the member,
 * and chlid holds rows for the members below. The two row types differ. Self rows carry a date and
 * two amounts, while chlid rows carry a level, an amount, three rate strings, a salary and an
 * expand flag for the screen. Everything here only stores values, and no rate is checked against
 * another.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of one day-salary day: the member's own line (self) and the lines of the members under it (chlid).
 */
public class SalaryReportDetailDetailBean extends BaseBean {
    /**
     * A list even though each DetailItem already holds lists, so a reader walks two levels to
     * reach any row.
     */
    private List<DetailItem> data;

    public List<DetailItem> getData() {
        return data;
    }

    public void setData(List<DetailItem> data) {
        this.data = data;
    }

    public static class DetailItem {
        /**
         * A list, not a single row, so callers must handle zero entries or several.
         */
        private List<SalaryReportDetailDetailSelfBean> self;
        /**
         * The name chlid is used as written in getChlid and setChlid; changing the spelling
         * changes the property name.
         */
        private List<SalaryReportDetailDetailItem> chlid;

        public List<SalaryReportDetailDetailSelfBean> getSelf() {
            return self;
        }

        public void setSelf(List<SalaryReportDetailDetailSelfBean> self) {
            this.self = self;
        }

        public List<SalaryReportDetailDetailItem> getChlid() {
            return chlid;
        }

        public void setChlid(List<SalaryReportDetailDetailItem> chlid) {
            this.chlid = chlid;
        }
    }

    public static class SalaryReportDetailDetailSelfBean {
        private String username;
        private String belong_date;
        /**
         * Kept as a string next to direct_member_amount; this class does not relate the two.
         */
        private String get_salary_by_direct_member;
        private String direct_member_amount;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getBelong_date() {
            return belong_date;
        }

        public void setBelong_date(String belong_date) {
            this.belong_date = belong_date;
        }

        public String getGet_salary_by_direct_member() {
            return get_salary_by_direct_member;
        }

        public void setGet_salary_by_direct_member(String get_salary_by_direct_member) {
            this.get_salary_by_direct_member = get_salary_by_direct_member;
        }

        public String getDirect_member_amount() {
            return direct_member_amount;
        }

        public void setDirect_member_amount(String direct_member_amount) {
            this.direct_member_amount = direct_member_amount;
        }
    }

    public static class SalaryReportDetailDetailItem {
        private String username;
        /**
         * An int that defaults to 0 when unset; the class sets no range on it.
         */
        private int level;
        private String amount;
        private String rate;
        /**
         * rate, parent_rate and diff_rate are three independent strings. diff_rate is stored, not
         * computed here. For example, with rate "0.5" and parent_rate "0.8", diff_rate holds
         * whatever was set, not 0.3.
         */
        private String parent_rate;
        private String diff_rate;
        private String salary;
        /**
         * Screen-only open state that defaults to false. It is separate from the expand flag on
         * SalaryReportDetailBean rows.
         */
        private boolean expand;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getParent_rate() {
            return parent_rate;
        }

        public void setParent_rate(String parent_rate) {
            this.parent_rate = parent_rate;
        }

        public String getDiff_rate() {
            return diff_rate;
        }

        public void setDiff_rate(String diff_rate) {
            this.diff_rate = diff_rate;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
