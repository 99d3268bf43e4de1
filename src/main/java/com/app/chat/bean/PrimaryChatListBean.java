/*
 * Plain data holder for the private chat list reply: an outer bean whose data holds a list, with
 * one ChatListItem per conversation. Nothing here parses or checks values. Each getter returns
 * exactly what its setter last stored, and every reference field is null until set.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;
import java.util.List;

/**
 * Reply of the private chat list: one item per user talked with.
 */
public class PrimaryChatListBean extends BaseBean {
    /**
     * getData returns null until setData is called, and getList in turn returns null until its
     * list is set, so readers must expect null at both steps.
     */
    private ChatListData data;

    public ChatListData getData() {
        return data;
    }

    public void setData(ChatListData data) {
        this.data = data;
    }

    public static class ChatListData {
        private List<ChatListItem> list;

        public List<ChatListItem> getList() {
            return list;
        }

        public void setList(List<ChatListItem> list) {
            this.list = list;
        }

        /**
         * One conversation row, grouped into three parts. The other user is described by
         * target_user_id, target_username, nickname, user_level, avatar_version and is_admin. The
         * last message is described by content_type, content, last_message_id and
         * last_message_time. The row ends with the unread count.
         */
        public static class ChatListItem {
            private int target_user_id;
            private String target_username;
            private String nickname;
            private int user_level;
            private int avatar_version;
            /**
             * This boolean is read through isIs_admin, because the getter prefix is added to the
             * field name as written.
             */
            private boolean is_admin;
            private String content_type;
            private String content;
            private int last_message_id;
            /**
             * Held as an int, whereas the rows of RedBagHistoryBean and WatchRedBagInfoBean keep
             * create_time as a long.
             */
            private int last_message_time;
            /**
             * Taken as delivered in the reply. Nothing here decrements it, and UnreadBean carries
             * its own separate unread value.
             */
            private int unread;

            public int getTarget_user_id() {
                return target_user_id;
            }

            public void setTarget_user_id(int target_user_id) {
                this.target_user_id = target_user_id;
            }

            public String getTarget_username() {
                return target_username;
            }

            public void setTarget_username(String target_username) {
                this.target_username = target_username;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public int getAvatar_version() {
                return avatar_version;
            }

            public void setAvatar_version(int avatar_version) {
                this.avatar_version = avatar_version;
            }

            public boolean isIs_admin() {
                return is_admin;
            }

            public void setIs_admin(boolean is_admin) {
                this.is_admin = is_admin;
            }

            public String getContent_type() {
                return content_type;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLast_message_id() {
                return last_message_id;
            }

            public void setLast_message_id(int last_message_id) {
                this.last_message_id = last_message_id;
            }

            public int getLast_message_time() {
                return last_message_time;
            }

            public void setLast_message_time(int last_message_time) {
                this.last_message_time = last_message_time;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }
        }
    }
}
