/*
 * Holds one page of team members under data: page and totalPages place it in the whole list, and
 * show_datas carries the members. Each member has a numeric id, level and child count, plus string
 * rebate, balance and last time. Unset ints read as 0, so a member whose level was never set looks
 * like level 0.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the team member list: level 0 is the top agent, 1 to 99 agent levels, 100 a member.
 */
public class TeamUserBean extends BaseBean {
    private TeamUserData data;

    public TeamUserData getData() {
        return data;
    }

    public void setData(TeamUserData data) {
        this.data = data;
    }

    public static class TeamUserData {
        private int page;
        private int totalPages;
        /**
         * Named with an underscore, unlike showDatas in the other page types of this package.
         */
        private List<TeamUserItem> show_datas;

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

        public List<TeamUserItem> getShow_datas() {
            return show_datas;
        }

        public void setShow_datas(List<TeamUserItem> show_datas) {
            this.show_datas = show_datas;
        }
    }

    /**
     * user_id is an int, so it cannot hold an id above Integer.MAX_VALUE. price_rebate and balance
     * are strings passed on exactly as they were set.
     */
    public static class TeamUserItem {
        private int user_id;
        private String username;
        private int level;
        /**
         * Nothing here checks child_count against the rows in show_datas.
         */
        private int child_count;
        private String price_rebate;
        private String balance;
        /**
         * Kept as text, so comparing two last_time values compares strings, not times.
         */
        private String last_time;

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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getChild_count() {
            return child_count;
        }

        public void setChild_count(int child_count) {
            this.child_count = child_count;
        }

        public String getPrice_rebate() {
            return price_rebate;
        }

        public void setPrice_rebate(String price_rebate) {
            this.price_rebate = price_rebate;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }
}
