/*
 * Mutable holder for a list of per-row salary figures wrapped two levels deep. The outer bean's
 * data field holds a SalaryListData, and that object's own data field holds the SalaryDetail list,
 * so callers reach rows through getData().getData(). Every amount and head count is kept as a
 * String, so callers must parse before doing arithmetic. Only positon is numeric.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class DaySalaryLookOverBean extends BaseBean {
    /**
     * Null until setData is called, and getData returns it as is, so callers need a null check
     * before reaching the list.
     */
    private SalaryListData data;

    public SalaryListData getData() {
        return data;
    }

    public void setData(SalaryListData data) {
        this.data = data;
    }

    public static class SalaryListData {
        /**
         * The row list is kept by reference: setData stores the caller's list and getData hands
         * that same object back, so changes made to it show through.
         */
        private List<SalaryDetail> data;

        public List<SalaryDetail> getData() {
            return data;
        }

        public void setData(List<SalaryDetail> data) {
            this.data = data;
        }
    }

    public static class SalaryDetail {
        private String salary;
        private String loss;
        private String deposit;
        private String balance;
        private String ok_deposits_people_num;
        private String od_bet_people_num;
        private String our_team_amount;
        /**
         * Plain int, so it reads 0 until setPositon is called; it is the only non-String field in
         * SalaryDetail.
         */
        private int positon;

        public String getOur_team_amount() {
            return our_team_amount;
        }

        public void setOur_team_amount(String our_team_amount) {
            this.our_team_amount = our_team_amount;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getOk_deposits_people_num() {
            return ok_deposits_people_num;
        }

        public void setOk_deposits_people_num(String ok_deposits_people_num) {
            this.ok_deposits_people_num = ok_deposits_people_num;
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

        public int getPositon() {
            return positon;
        }

        public void setPositon(int positon) {
            this.positon = positon;
        }
    }


}
