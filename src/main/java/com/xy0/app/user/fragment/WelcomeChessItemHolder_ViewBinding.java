/*
 * Attaches the two views of WelcomeChessItemHolder by id and detaches them in unbind(). The
 * constructor throws if either id is missing or of the wrong view class.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

/**
 * target acts as the bound marker: it is non-null after construction and null after unbind().
 */
public class WelcomeChessItemHolder_ViewBinding implements Unbinder {
  private WelcomeChessItemHolder target;

  @UiThread
  public WelcomeChessItemHolder_ViewBinding(WelcomeChessItemHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeChessItemHolder target = this.target;
    // A second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
  }
}
