/*
 * Holds a paged reply in plain nested holders: the outer bean wraps one NextAgencyData, which
 * carries the current page, the page count and a list of Item rows. Nothing here checks or derives
 * values. Each getter returns exactly what was last set, or the field's default when nothing was
 * set.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of user/user_salary: one page of the direct members' contract states.
 */
public class NextAgencyDaySalaryBean extends BaseBean {
    /**
     * Null until set, so a caller reading getData().getData() must expect either level to be
     * absent.
     */
    private NextAgencyData data;

    public NextAgencyData getData() {
        return data;
    }

    public void setData(NextAgencyData data) {
        this.data = data;
    }

    public static class NextAgencyData {
        /**
         * page and totalPage default to 0 when unset, so a reply without them reads as page 0 of
         * 0.
         */
        private int page;
        private int totalPage;
        private List<Item> data;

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

        public List<Item> getData() {
            return data;
        }

        public void setData(List<Item> data) {
            this.data = data;
        }
    }

    /**
     * Declared beside NextAgencyData rather than inside it, so other code names it
     * NextAgencyDaySalaryBean.Item.
     */
    public static class Item {
        private int user_id;
        private String username;
        /**
         * status is an int code and statusName is its text; this class does not tie one to the
         * other.
         */
        private int status;
        private String statusName;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
