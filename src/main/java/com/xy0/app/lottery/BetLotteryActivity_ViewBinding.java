/*
 * Binds the activity's view_shadow and lotteryWinDialog fields to their views, looking them up
 * under the root view, and clears both fields again on unbind.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BetLotteryActivity_ViewBinding implements Unbinder {
	private BetLotteryActivity target;

	@UiThread
	public BetLotteryActivity_ViewBinding(BetLotteryActivity target) {
		// Uses the window's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BetLotteryActivity_ViewBinding(BetLotteryActivity target, View source) {
		this.target = target;

		// A missing id throws at bind time, naming the field in the message.
		target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
		target.lotteryWinDialog = Utils.findRequiredViewAsType(source, R.id.lotteryWinDialog, "field 'lotteryWinDialog'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		BetLotteryActivity target = this.target;
		// A second unbind throws instead of silently passing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this the activity's hideShadow uses its findViewById fallback.
		target.view_shadow = null;
		target.lotteryWinDialog = null;
	}
}
