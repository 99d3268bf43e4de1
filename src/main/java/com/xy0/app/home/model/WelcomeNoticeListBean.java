/*
 * Stores one notice as a Realm object with an id, a title and a content string. It is also
 * Serializable like the other welcome beans.
 */
package com.xy0.app.home.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class WelcomeNoticeListBean  extends RealmObject implements Serializable
{

	private int notice_id;
	private String title;
	private String content;

	public int getNotice_id() {
		return notice_id;
	}

	public void setNotice_id(int notice_id) {
		this.notice_id = notice_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
