/*
 * Models a paged list of agent members. The outer bean holds an AgentSummary, which carries two
 * headline figures as strings, count and max_page as ints, and the current page's AgentMember
 * rows. None of these types are Parcelable, and none of them validate input. Any unset String or
 * list stays null, and any unset int stays 0.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class AgentListBean extends BaseBean {

    private AgentSummary data;

    public AgentSummary getData() {
        return data;
    }

    public void setData(AgentSummary data) {
        this.data = data;
    }

    /**
     * The getters for direct_nop and today_new_guy come before those fields are declared. Java
     * permits this because declaration order has no effect on field access.
     */
    public static class AgentSummary {
        private String direct_nop;

        public String getDirect_nop() {
            return direct_nop;
        }

        public void setDirect_nop(String direct_nop) {
            this.direct_nop = direct_nop;
        }

        public String getToday_new_guy() {
            return today_new_guy;
        }

        public void setToday_new_guy(String today_new_guy) {
            this.today_new_guy = today_new_guy;
        }

        private String today_new_guy;
        private int count;
        private int max_page;
        /**
         * Null until setList is called, so code that iterates it must check for null first.
         * getList returns the stored list itself, not a copy.
         */
        private List<AgentMember> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getMax_page() {
            return max_page;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public List<AgentMember> getList() {
            return list;
        }

        public void setList(List<AgentMember> list) {
            this.list = list;
        }
    }

    public static class AgentMember {
        /**
         * user_id is a String here, unlike the int user_id in the game record beans, so the two
         * cannot be compared without converting one of them.
         */
        private String user_id;
        private String username;
        private String last_time;
        private String nop;
        private String performance;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public String getNop() {
            return nop;
        }

        public void setNop(String nop) {
            this.nop = nop;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
        }
    }
}
