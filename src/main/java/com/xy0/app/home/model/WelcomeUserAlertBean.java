/*
 * Realm-stored, Serializable user alert or announcement with a title, owning domain, body, main
 * image, type string and numeric id, exposed through plain accessors with no validation.
 */
package com.xy0.app.home.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class WelcomeUserAlertBean extends RealmObject implements Serializable {
    // 公告标题
    private String title;
    // 公告所属域名
    private String domain;
    // 公告内容
    private String content;
    // 公告主要图片
    private String m_main_img;
    /**
     * type is a free-form String; nothing in this class limits its values.
     */
    private String type;
    /**
     * ua_id is 0 until set, so a real id of 0 cannot be told apart from an unset one.
     */
    private int ua_id;

    public int getUa_id() {
        return ua_id;
    }

    public void setUa_id(int ua_id) {
        this.ua_id = ua_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getM_main_img() {
        return m_main_img;
    }

    public void setM_main_img(String m_main_img) {
        this.m_main_img = m_main_img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
