/*
 * Realm-persisted record pairing a userId with a content_id and a receiveStatus flag. As a
 * RealmObject subclass its fields are stored by Realm, so changes to a managed instance go through
 * these accessors inside a Realm write transaction.
 */
package com.app.chat.bean;

import io.realm.RealmObject;

public class ChatContentRecord extends RealmObject {
    private String userId;
    private String content_id;
    private boolean receiveStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public boolean isReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(boolean receiveStatus) {
        this.receiveStatus = receiveStatus;
    }
}
