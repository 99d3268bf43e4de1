/*
 * Stores the welcome screen data as one Realm object: a game type, an unread count, theme and
 * user-alert objects, and Realm lists of notices and banners. Because the constructor fixes the
 * primary key at 1, every new instance addresses the same stored row.
 */
package com.xy0.app.home.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class WelcomeDataBean extends RealmObject implements Serializable
{

	private int game_type;
	private int unread;
	private WelcomeThemeBean theme;
	private WelcomeUserAlertBean userAlert;
	/**
	 * Both RealmList fields stay null until set, so callers must check them before iterating.
	 */
	private RealmList<WelcomeNoticeListBean> noticeList;
	private RealmList<WelcomeBannerListBean> bannerList;
	@PrimaryKey
	private int id;

	/**
	 * With id fixed at 1, copyToRealmOrUpdate on a fresh instance replaces the stored row rather
	 * than adding a second one.
	 */
	public WelcomeDataBean() {
		this.id = 1;
	}

	public WelcomeUserAlertBean getUserAlert() {
		return userAlert;
	}

	public void setUserAlert(WelcomeUserAlertBean userAlert) {
		this.userAlert = userAlert;
	}

	public int getGame_type() {
		return game_type;
	}

	public void setGame_type(int game_type) {
		this.game_type = game_type;
	}

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

	/**
	 * The getter is named getShowTheme while the setter is setTheme; both use the same theme
	 * field.
	 */
	public WelcomeThemeBean getShowTheme() {
		return theme;
	}

	public void setTheme(WelcomeThemeBean theme) {
		this.theme = theme;
	}

	public RealmList<WelcomeBannerListBean> getBannerList() {
		return bannerList;
	}

	public void setBannerList(RealmList<WelcomeBannerListBean> bannerList) {
		this.bannerList = bannerList;
	}

	public RealmList<WelcomeNoticeListBean> getNoticeList() {
		return noticeList;
	}

	public void setNoticeList(RealmList<WelcomeNoticeListBean> noticeList) {
		this.noticeList = noticeList;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
