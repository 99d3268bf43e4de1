/*
 * Stores one banner entry as a Realm object with an id, a type, a link and three image path
 * strings. It is also Serializable like the other welcome beans.
 */
package com.xy0.app.home.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class WelcomeBannerListBean  extends RealmObject implements Serializable
{

	private int id;
	private String type;
	private String link;
	/**
	 * The three image fields are stored separately, and nothing here chooses among image_path,
	 * m_thumb_img and m_main_img.
	 */
	private String image_path;
	private String m_thumb_img;
	private String m_main_img;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImage_path() {
		return image_path;
	}

	public void setImage_path(String image_path) {
		this.image_path = image_path;
	}

	public String getM_thumb_img() {
		return m_thumb_img;
	}

	public void setM_thumb_img(String m_thumb_img) {
		this.m_thumb_img = m_thumb_img;
	}

	public String getM_main_img() {
		return m_main_img;
	}

	public void setM_main_img(String m_main_img) {
		this.m_main_img = m_main_img;
	}
}
