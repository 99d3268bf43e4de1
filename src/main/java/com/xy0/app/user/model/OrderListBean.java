/*
 * Carries one page of records inside an OrderTotal holder, next to page, totalPage and the query
 * total. Amounts, types and times stay as strings, so any sum or sort must parse them first.
 * total_amount is stored as received, not computed from showDatas.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of fin/orderList: one page of account records and the total amount of the query.
 */
public class OrderListBean extends BaseBean {
    private OrderTotal data;

    public OrderTotal getData() {
        return data;
    }

    public void setData(OrderTotal data) {
        this.data = data;
    }

    public static class OrderTotal {
        /**
         * Both counters default to 0, so a caller that pages while page < totalPage stops at once
         * when they are missing.
         */
        private int page;
        private int totalPage;
        /**
         * A string, so it keeps whatever digits and format the reply sends.
         */
        private String total_amount;
        private List<OrderRecord> showDatas;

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

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public List<OrderRecord> getShowDatas() {
            return showDatas;
        }

        public void setShowDatas(List<OrderRecord> showDatas) {
            this.showDatas = showDatas;
        }
    }

    /**
     * Declared beside OrderTotal rather than inside it, so it is named OrderListBean.OrderRecord.
     */
    public static class OrderRecord {
        private String create_time;
        /**
         * Free text; nothing here maps it to a fixed set of values.
         */
        private String type;
        private String amount;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
