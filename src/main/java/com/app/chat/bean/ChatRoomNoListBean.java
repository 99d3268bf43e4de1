/*
 * Wraps a room list result: a data object with an int count and a list of items. Each item carries
 * room_no, room_name, room_id, speak_cd, is_restricted, room_password, psd, send_level_limit and a
 * check flag. It extends BaseBean and adds only fields with getters and setters, with no parcel or
 * parsing code of its own.
 */
package com.app.chat.bean;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

public class ChatRoomNoListBean extends BaseBean {
    private RoomNoListData data;

    public RoomNoListData getData() {
        return data;
    }

    public void setData(RoomNoListData data) {
        this.data = data;
    }

    public static class RoomNoListData {

        /**
         * count is stored apart from list, so nothing here keeps it equal to list.size(). A null
         * list and a nonzero count can coexist.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<RoomNoItem> getList() {
            return list;
        }

        public void setList(List<RoomNoItem> list) {
            this.list = list;
        }

        private List<RoomNoItem> list;

        public static class RoomNoItem {
            /**
             * psd is a String and room_password is an int. They are separate fields, and neither
             * is derived from the other here.
             */
            private String psd;

            public String getPsd() {
                return psd;
            }

            public void setPsd(String psd) {
                this.psd = psd;
            }

            public int getRoom_password() {
                return room_password;
            }

            public void setRoom_password(int room_password) {
                this.room_password = room_password;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * A mutable flag read through isCheck and written through setCheck. It starts as false
             * on each new item.
             */
            private boolean isCheck;
            private String room_no;
            private String room_name;
            private int speak_cd;
            /**
             * An int here, while ChatRoomLoginResponseBean declares a field with the same name as
             * a boolean.
             */
            private int is_restricted;
            private int room_password;
            private int send_level_limit;

            public String getRoom_no() {
                return room_no;
            }

            public void setRoom_no(String room_no) {
                this.room_no = room_no;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public int getSpeak_cd() {
                return speak_cd;
            }

            public void setSpeak_cd(int speak_cd) {
                this.speak_cd = speak_cd;
            }

            public int getIs_restricted() {
                return is_restricted;
            }

            public void setIs_restricted(int is_restricted) {
                this.is_restricted = is_restricted;
            }

            public int getSend_level_limit() {
                return send_level_limit;
            }

            public void setSend_level_limit(int send_level_limit) {
                this.send_level_limit = send_level_limit;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            private String room_id;
        }
    }
}
