/*
 * Wraps a SelfUserSalaryData whose one Contract holds an int id and a chlid list of ChildSalary
 * rows. The id is the only numeric field, and the row values are strings passed through without
 * checks.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/self_user_salary: a contract offered to the user and waiting for an answer.
 */
public class SelfUserSalaryBean extends BaseBean {
    private SelfUserSalaryData data;

    public SelfUserSalaryData getData() {
        return data;
    }

    public void setData(SelfUserSalaryData data) {
        this.data = data;
    }

    public static class SelfUserSalaryData {
        /**
         * Null when the reply carries no contract, so callers reach the id only after a null
         * check.
         */
        private Contract contract;

        public Contract getContract() {
            return contract;
        }

        public void setContract(Contract contract) {
            this.contract = contract;
        }
    }

    public static class Contract {
        /**
         * Defaults to 0 when unset, so a zero id cannot be told apart from a missing one.
         */
        private int id;
        /**
         * The chlid spelling is used as written in getChlid and setChlid.
         */
        private List<ChildSalary> chlid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ChildSalary> getChlid() {
            return chlid;
        }

        public void setChlid(List<ChildSalary> chlid) {
            this.chlid = chlid;
        }
    }

    /**
     * Has the same five string fields as SelfStatusSalaryOkBean.SalaryRow, in the same order, but
     * is a distinct class. Code that shows both must convert between them by copying each field.
     */
    public static class ChildSalary {
        private String ok_deposits_people_num;
        private String our_team_amount;
        private String deposit;
        private String od_bet_people_num;
        /**
         * All five values are strings, and no row order or rising salary is enforced across the
         * list.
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
