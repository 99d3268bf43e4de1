/*
 * Models a response whose payload is one user's profile and account figures. The outer bean
 * extends BaseBean and holds a single nested data object. That object holds names, balances, bank
 * and payment details and several int flags. Every member is a plain getter and setter with no
 * checks, so callers see exactly what was stored, null included. The snake_case field names carry
 * over unchanged into the accessor names.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

public class UserInfoBean extends BaseBean {
    /**
     * Null until setData runs, so callers must check getData before reading any profile field.
     */
    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer UserInfoBean instance.
     */
    public static class UserInfoData {
        private String username;
        private String ali_name;
        /**
         * alipay_status is a String while ali_status below is an int; they are separate fields
         * with separate accessors, and nothing keeps them in step.
         */
        private String alipay_status;
        /**
         * Money figures such as balance and bal_amount are strings, so any sum or comparison needs
         * parsing first, and unset ones read null.
         */
        private String user_grade,   nick_name,    real_name,    balance,    bal_amount,    mobile;
        /**
         * These int flags read 0 when never set, so a missing value cannot be told apart from a
         * stored 0.
         */
        private int isset_secpwd,     is_card,    ali_status;
        private String card_num, bank_bank_username, bank_name;
        /**
         * The level is an int as well, so it also reads 0 when unset.
         */
        private int level;
        /**
         * Several names share one declaration line, yet each gets its own getter and setter below.
         */
        private String branch,total_win,pending_brokerage ;

        public String getBal_amount() {
            return bal_amount;
        }

        public void setBal_amount(String bal_amount) {
            this.bal_amount = bal_amount;
        }

        public String getAlipay_status() {
            return alipay_status;
        }

        public void setAlipay_status(String alipay_status) {
            this.alipay_status = alipay_status;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAli_name() {
            return ali_name;
        }

        public void setAli_name(String ali_name) {
            this.ali_name = ali_name;
        }

        public String getUser_grade() {
            return user_grade;
        }

        public void setUser_grade(String user_grade) {
            this.user_grade = user_grade;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIsset_secpwd() {
            return isset_secpwd;
        }

        public void setIsset_secpwd(int isset_secpwd) {
            this.isset_secpwd = isset_secpwd;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBank_bank_username() {
            return bank_bank_username;
        }

        public void setBank_bank_username(String bank_bank_username) {
            this.bank_bank_username = bank_bank_username;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getPending_brokerage() {
            return pending_brokerage;
        }

        public void setPending_brokerage(String pending_brokerage) {
            this.pending_brokerage = pending_brokerage;
        }

        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public int getAli_status() {
            return ali_status;
        }

        public void setAli_status(int ali_status) {
            this.ali_status = ali_status;
        }
    }
}
