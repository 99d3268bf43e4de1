/*
 * Binds WelcomeSportItemHolder's icon and name views from its item view by id.
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls both
 * fields and the target.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class WelcomeSportItemHolder_ViewBinding implements Unbinder {
  private WelcomeSportItemHolder target;

  @UiThread
  public WelcomeSportItemHolder_ViewBinding(WelcomeSportItemHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeSportItemHolder target = this.target;
    // Because the target is cleared on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
  }
}
