package com.app.chat.bean;

/**
 * Socket frame "delBanList": the user whose ban was lifted, for admins.
 */
public class DelBanListBean extends BaseResponseEntity {
    private String handicap_uid;

    public String getHandicap_uid() {
        return handicap_uid;
    }

    public void setHandicap_uid(String handicap_uid) {
        this.handicap_uid = handicap_uid;
    }
}
