/*
 * Mutable holder for a list of deposit records and a totals block, nested under a single
 * GeneralizeList. The outer data field leads to GeneralizeList, whose total field holds the
 * RegisterStats figures and whose data field holds the DepositRecord list. Counts and amounts are
 * Strings throughout, so callers parse them. Only confirm_time is numeric.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class GeneralizeListBean extends BaseBean {

    /**
     * Null until setData is called, so callers reach total or the record list only after a null
     * check.
     */
    private GeneralizeList data;

    public GeneralizeList getData() {
        return data;
    }

    public void setData(GeneralizeList data) {
        this.data = data;
    }

    public static class GeneralizeList {

        private RegisterStats total;
        /**
         * Stored and returned by reference: setData keeps the caller's list and getData hands back
         * that same object.
         */
        private List<DepositRecord> data;

        public RegisterStats getTotal() {
            return total;
        }

        public void setTotal(RegisterStats total) {
            this.total = total;
        }

        public List<DepositRecord> getData() {
            return data;
        }

        public void setData(List<DepositRecord> data) {
            this.data = data;
        }

    }

    public static class DepositRecord {
        private String deposit_user;
        private String amount;
        /**
         * Primitive long, so an unset value reads 0 rather than null, unlike the String fields
         * beside it.
         */
        private long confirm_time;
        /**
         * deposit_amount and diposit_amount are two separate fields, each with its own getter and
         * setter. Nothing here copies one into the other, so a caller reads whichever one was
         * filled.
         */
        private String deposit_amount;
        private String diposit_amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDeposit_user() {
            return deposit_user;
        }

        public void setDeposit_user(String deposit_user) {
            this.deposit_user = deposit_user;
        }

        public String getDiposit_amount() {
            return diposit_amount;
        }

        public void setDiposit_amount(String diposit_amount) {
            this.diposit_amount = diposit_amount;
        }

        public long getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(long confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getDeposit_amount() {
            return deposit_amount;
        }

        public void setDeposit_amount(String deposit_amount) {
            this.deposit_amount = deposit_amount;
        }
    }

    /**
     * Totals block with six String counts and amounts, each null until its setter runs.
     */
    public static class RegisterStats {
        private String count;
        private String amount;
        private String deposit_count;
        private String deposit_amount;
        private String reg_count;
        private String effect_count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDeposit_count() {
            return deposit_count;
        }

        public void setDeposit_count(String deposit_count) {
            this.deposit_count = deposit_count;
        }

        public String getDeposit_amount() {
            return deposit_amount;
        }

        public void setDeposit_amount(String deposit_amount) {
            this.deposit_amount = deposit_amount;
        }

        public String getReg_count() {
            return reg_count;
        }

        public void setReg_count(String reg_count) {
            this.reg_count = reg_count;
        }

        public String getEffect_count() {
            return effect_count;
        }

        public void setEffect_count(String effect_count) {
            this.effect_count = effect_count;
        }
    }
}
