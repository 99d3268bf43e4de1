/*
 * Implements the ButterKnife Unbinder contract for the holder. The constructor looks up recycleImg
 * in the item view and stores it on the holder, and unbind() clears that reference again.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class WelcomeFourPeopleItemHolder_ViewBinding implements Unbinder {
	private WelcomeFourPeopleItemHolder target;

	@UiThread
	public WelcomeFourPeopleItemHolder_ViewBinding(WelcomeFourPeopleItemHolder target,
			View source) {
		this.target = target;

		// Throws if R.id.recycleImg is missing from source or is not an ImageView, naming the
		// field in the message.
		target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WelcomeFourPeopleItemHolder target = this.target;
		// The first unbind nulls this.target, so any second call lands here and throws instead of
		// clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycleImg = null;
	}
}
