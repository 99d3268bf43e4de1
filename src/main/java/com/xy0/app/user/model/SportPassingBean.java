/*
 * Unlike SportNormalBean, keeps page, totalPages, status and the parlay list on the bean itself,
 * with no data holder in between. Each ParlayTransactionPackageBean stores an id, a detail count,
 * a date, stake and win strings, and an int status.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of the sport parlay order list: the page, the order status filter and the parlays.
 */
public class SportPassingBean extends BaseBean {
    /**
     * page and totalPages default to 0 when the reply omits them.
     */
    private int page;
    private int totalPages;
    /**
     * An int that defaults to 0; it is stored with the page counters and not used to filter the
     * list here.
     */
    private int status;
    private List<ParlayTransactionPackageBean> parlayTransactionPackage;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ParlayTransactionPackageBean> getParlayTransactionPackage() {
        return parlayTransactionPackage;
    }

    public void setParlayTransactionPackage(List<ParlayTransactionPackageBean> parlayTransactionPackage) {
        this.parlayTransactionPackage = parlayTransactionPackage;
    }

    /**
     * Implements Serializable, so one parlay can be put into an Intent extra or Bundle. Its fields
     * are all strings and ints, which serialize as they are. The outer bean is not Serializable.
     */
    public static class ParlayTransactionPackageBean implements Serializable {
        private String transaction_id;
        /**
         * An int count kept on its own; this class holds no detail rows for it to match.
         */
        private int p_detail_count;
        private String match_date;
        /**
         * wager_stake and win_amt are strings, so a profit figure needs both parsed first.
         */
        private String wager_stake;
        private String win_amt;
        /**
         * An int code that defaults to 0; the class does not map it to a name.
         */
        private int betting_status;

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public int getP_detail_count() {
            return p_detail_count;
        }

        public void setP_detail_count(int p_detail_count) {
            this.p_detail_count = p_detail_count;
        }

        public String getMatch_date() {
            return match_date;
        }

        public void setMatch_date(String match_date) {
            this.match_date = match_date;
        }

        public String getWager_stake() {
            return wager_stake;
        }

        public void setWager_stake(String wager_stake) {
            this.wager_stake = wager_stake;
        }

        public String getWin_amt() {
            return win_amt;
        }

        public void setWin_amt(String win_amt) {
            this.win_amt = win_amt;
        }

        public int getBetting_status() {
            return betting_status;
        }

        public void setBetting_status(int betting_status) {
            this.betting_status = betting_status;
        }
    }
}
