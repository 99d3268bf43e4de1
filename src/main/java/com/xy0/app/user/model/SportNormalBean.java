/*
 * Holds one SportNormalData with a status, page, totalPages, a list of code maps and the order
 * list. The class only stores these values and reads nothing from the orders.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reply of the sport single order list: orders, the bet type names by code and the page.
 */
public class SportNormalBean extends BaseBean {
    private SportNormalData data;

    public SportNormalData getData() {
        return data;
    }

    public void setData(SportNormalData data) {
        this.data = data;
    }

    public static class SportNormalData {
        /**
         * An int status carried alongside the page counters; it defaults to 0.
         */
        private int status;
        private int page;
        /**
         * Named totalPages here, unlike totalPage in the user replies, so accessor names differ
         * between the two families.
         */
        private int totalPages;
        /**
         * Each entry is a LinkedHashMap, which keeps keys in insertion order, so names listed from
         * it keep that order. It is a list of maps rather than one map, so a lookup by code must
         * search every entry.
         */
        private List<LinkedHashMap<String, String>> betTypeCodes;
        private List<NormalTransactionsBean> normalTransactions;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public List<LinkedHashMap<String, String>> getBetTypeCodes() {
            return betTypeCodes;
        }

        public void setBetTypeCodes(List<LinkedHashMap<String, String>> betTypeCodes) {
            this.betTypeCodes = betTypeCodes;
        }

        public List<NormalTransactionsBean> getNormalTransactions() {
            return normalTransactions;
        }

        public void setNormalTransactions(List<NormalTransactionsBean> normalTransactions) {
            this.normalTransactions = normalTransactions;
        }
    }
}
