package com.app.chat.bean;

/**
 * One user of the room's ban list / black list: name, level name and avatar version.
 */
public class BanBean {
    private String nickname;
    private String level_name;  //等级名称
    private int avatar_version;  //头像版本

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getAvatar_version() {
        return avatar_version;
    }

    public void setAvatar_version(int avatar_version) {
        this.avatar_version = avatar_version;
    }
}
