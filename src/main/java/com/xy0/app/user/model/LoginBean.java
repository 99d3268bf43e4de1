/*
 * Holds the login reply as one DataBean with getters and setters and no logic. Identity comes in
 * several strings: the session sid, user_id, username and nick_name. top_id and user_dengji are
 * ints, so an unset one reads as 0 rather than null.
 */
package com.xy0.app.user.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of a login or register: the session id (sid), the user and the push tags.
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Session id, and the other fields describe the user it belongs to.
         */
        private String sid;
        /**
         * A String while top_id is an int, so the two cannot be compared without converting.
         */
        private String user_id;
        private String username;
        private String nick_name;
        /**
         * Held as text like the other string fields, and nothing here parses it.
         */
        private String day_salary;
        private int top_id;
        private int user_dengji;
        /**
         * No default list is set here, so this stays null unless one is assigned.
         */
        private List<String> tags;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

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

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getDay_salary() {
            return day_salary;
        }

        public void setDay_salary(String day_salary) {
            this.day_salary = day_salary;
        }

        public int getTop_id() {
            return top_id;
        }

        public void setTop_id(int top_id) {
            this.top_id = top_id;
        }

        public int getUser_dengji() {
            return user_dengji;
        }

        public void setUser_dengji(int user_dengji) {
            this.user_dengji = user_dengji;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
