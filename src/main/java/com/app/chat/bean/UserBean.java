/*
 * Mutable holder of 27 user and room attributes that can travel between Android components as a
 * Parcelable. Plain getters and setters fill it or read it. writeToParcel flattens every field
 * into a Parcel in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in exactly the same order. Any field added later must go into both writeToParcel
 * and the Parcel constructor at the same position, or values land in the wrong fields after a
 * round trip.
 */
package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {
    private String type;

    private String user_id;
    private String status;
    private int is_manager;
    private String name;
    private String level;
    private String nickname;
    /**
     * onlineStatus and online_status are two independent fields with their own accessors, and both
     * are parcelled; setting one never updates the other.
     */
    private String onlineStatus;
    private String online_status;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public String getFrom_client_id() {
        return from_client_id;
    }

    public void setFrom_client_id(String from_client_id) {
        this.from_client_id = from_client_id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public int getFrom_avatar_version() {
        return from_avatar_version;
    }

    public void setFrom_avatar_version(int from_avatar_version) {
        this.from_avatar_version = from_avatar_version;
    }

    /**
     * Leaves every field at its Java default: null for Strings, 0 for ints and false for booleans.
     * Building an instance from a Parcel goes through the protected constructor instead.
     */
    public UserBean(){

    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String handicap_uid;
    private int user_level; //用户等级
    private String level_name;  //等级名称
    private boolean is_room_admin; //是否管理员
    private int avatar_version;  //头像版本
    /**
     * Kept separately from banCheck below; each has its own accessors and its own byte in the
     * Parcel.
     */
    private boolean ban_status;
    private String user_status;
    private boolean is_check;
    private String room_name;
    private String time;

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }



    public String getHandicap_uid() {
        return handicap_uid;
    }

    public void setHandicap_uid(String handicap_uid) {
        this.handicap_uid = handicap_uid;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public boolean isIs_room_admin() {
        return is_room_admin;
    }

    public void setIs_room_admin(boolean is_room_admin) {
        this.is_room_admin = is_room_admin;
    }

    public int getAvatar_version() {
        return avatar_version;
    }

    public void setAvatar_version(int avatar_version) {
        this.avatar_version = avatar_version;
    }

    public boolean isBan_status() {
        return ban_status;
    }

    public void setBan_status(boolean ban_status) {
        this.ban_status = ban_status;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Independent of ban_status; changing one does not affect the other.
     */
    public boolean isBanCheck() {
        return banCheck;
    }

    public void setBanCheck(boolean banCheck) {
        this.banCheck = banCheck;
    }

    private boolean banCheck;
    private boolean enabled;
    private String other_user_id;
    private int is_return_auto;

    private String from_uid;
    private int from_avatar_version;  //头像版本
    private String from_nickname; //发送人昵称
    private String from_client_id; //发送人ID



    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public int getIs_return_auto() {
        return is_return_auto;
    }

    public void setIs_return_auto(int is_return_auto) {
        this.is_return_auto = is_return_auto;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, which is the only thing
     * the CONTENTS_FILE_DESCRIPTOR bit would report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.user_id);
        dest.writeString(this.status);
        dest.writeInt(this.is_manager);
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeString(this.nickname);
        dest.writeString(this.onlineStatus);
        dest.writeString(this.online_status);
        dest.writeString(this.user_status);
        dest.writeString(this.handicap_uid);
        dest.writeInt(this.user_level);
        dest.writeString(this.level_name);
        // Booleans travel as one byte each, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.is_room_admin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.avatar_version);
        dest.writeByte(this.ban_status ? (byte) 1 : (byte) 0);
        dest.writeString(this.room_name);
        dest.writeString(this.time);
        dest.writeByte(this.is_check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.banCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.from_uid);
        dest.writeInt(this.from_avatar_version);
        dest.writeString(this.from_nickname);
        dest.writeString(this.from_client_id);
        dest.writeString(this.other_user_id);
        dest.writeInt(this.is_return_auto);
    }

    /**
     * Protected, so outside code builds instances from a Parcel through CREATOR. Each read must
     * use the same type as the matching write, for example readInt for is_manager after writeInt.
     * Reading the wrong type or width misaligns every read that follows.
     */
    protected UserBean(Parcel in) {
        this.type = in.readString();
        this.user_id = in.readString();
        this.status = in.readString();
        this.is_manager = in.readInt();
        this.name = in.readString();
        this.level = in.readString();
        this.nickname = in.readString();
        this.onlineStatus = in.readString();
        this.online_status = in.readString();
        this.user_status = in.readString();
        this.handicap_uid = in.readString();
        this.user_level = in.readInt();
        this.level_name = in.readString();
        this.is_room_admin = in.readByte() != 0;
        this.avatar_version = in.readInt();
        this.ban_status = in.readByte() != 0;
        this.room_name = in.readString();
        this.time = in.readString();
        this.is_check = in.readByte() != 0;
        this.banCheck = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.from_uid = in.readString();
        this.from_avatar_version = in.readInt();
        this.from_nickname = in.readString();
        this.from_client_id = in.readString();
        this.other_user_id = in.readString();
        this.is_return_auto = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild UserBean objects and
     * typed arrays. createFromParcel delegates to the Parcel constructor, and newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
