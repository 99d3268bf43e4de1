/*
 * Holds one page of account-change records under data: page and totalPage place it in the whole
 * list, and showDatas holds the rows of that page. The ints default to 0 and the list to null when
 * absent. A caller loading more pages should therefore compare page with totalPage and check
 * showDatas for null.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the team account-change list: one page of records.
 */
public class TeamProfitChangeBean extends BaseBean {
    private ProfitChangeData data;

    public ProfitChangeData getData() {
        return data;
    }

    public void setData(ProfitChangeData data) {
        this.data = data;
    }

    public static class ProfitChangeData {
        private int page;
        private int totalPage;
        /**
         * Named showDatas here but show_datas in TeamUserBean, so the two cannot be read by one
         * shared name.
         */
        private List<ProfitChangeItem> showDatas;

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

        public List<ProfitChangeItem> getShowDatas() {
            return showDatas;
        }

        public void setShowDatas(List<ProfitChangeItem> showDatas) {
            this.showDatas = showDatas;
        }
    }

    /**
     * type and amount are both strings; nothing here maps type to a label or turns amount into a
     * number.
     */
    public static class ProfitChangeItem {
        private String username;
        private String create_time;
        private String type;
        private String amount;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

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
