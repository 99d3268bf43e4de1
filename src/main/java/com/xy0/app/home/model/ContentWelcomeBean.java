/*
 * Stores one welcome content entry as a Realm object holding a lottery id, a display name, an
 * issue description and an image string. It is also Serializable, so it can be passed through Java
 * serialization.
 */
package com.xy0.app.home.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class ContentWelcomeBean  extends RealmObject implements Serializable
{

	private int lottery_id;
	private String cname;
	private String issue_describe;
	private String img;

	public int getLottery_id() {
		return lottery_id;
	}

	public void setLottery_id(int lottery_id) {
		this.lottery_id = lottery_id;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getIssue_describe() {
		return issue_describe;
	}

	public void setIssue_describe(String issue_describe) {
		this.issue_describe = issue_describe;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
