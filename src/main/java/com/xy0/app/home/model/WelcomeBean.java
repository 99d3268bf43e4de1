/*
 * Wraps one WelcomeDataBean as the response data. Only that data object is a Realm object, not the
 * wrapper.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

import java.io.Serializable;

public class WelcomeBean extends BaseBean implements Serializable
{

	private WelcomeDataBean data;

	public WelcomeDataBean getData() {
		return data;
	}

	public void setData(WelcomeDataBean data) {
		this.data = data;
	}
}
