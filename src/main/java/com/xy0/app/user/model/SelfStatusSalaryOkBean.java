/*
 * Reaches the contract rows through three holders: the bean's data is a SelfStatusData, whose own
 * data is a SalaryTable, whose chlid list holds the SalaryRow entries. Every row value is a
 * string, so the class does no comparison or arithmetic on the conditions.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/self_status_salary_ok: the conditions of the user's signed contract.
 */
public class SelfStatusSalaryOkBean extends BaseBean {
    /**
     * Reading the rows takes getData().getData().getChlid(), and any of the three steps may return
     * null.
     */
    private SelfStatusData data;

    public SelfStatusData getData() {
        return data;
    }

    public void setData(SelfStatusData data) {
        this.data = data;
    }

    public static class SelfStatusData {
        private SalaryTable data;

        public SalaryTable getData() {
            return data;
        }

        public void setData(SalaryTable data) {
            this.data = data;
        }
    }

    /**
     * Has no id or status of its own, only the row list.
     */
    public static class SalaryTable {
        private List<SalaryRow> chlid;

        public List<SalaryRow> getChlid() {
            return chlid;
        }

        public void setChlid(List<SalaryRow> chlid) {
            this.chlid = chlid;
        }
    }

    /**
     * Its five fields match SelfUserSalaryBean.ChildSalary field for field, but the two are
     * unrelated types and one cannot be used in place of the other.
     */
    public static class SalaryRow {
        private String ok_deposits_people_num;
        private String our_team_amount;
        private String deposit;
        private String od_bet_people_num;
        /**
         * Stored as text, so a caller ranking rows by salary must parse it.
         */
        private String salary;

        public String getOk_deposits_people_num() {
            return ok_deposits_people_num;
        }

        public void setOk_deposits_people_num(String ok_deposits_people_num) {
            this.ok_deposits_people_num = ok_deposits_people_num;
        }

        public String getOur_team_amount() {
            return our_team_amount;
        }

        public void setOur_team_amount(String our_team_amount) {
            this.our_team_amount = our_team_amount;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getOd_bet_people_num() {
            return od_bet_people_num;
        }

        public void setOd_bet_people_num(String od_bet_people_num) {
            this.od_bet_people_num = od_bet_people_num;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }
}
