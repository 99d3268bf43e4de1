/*
 * Binds the holder's five views by looking each one up by id and type, failing if any is missing.
 * unbind nulls those same fields and may run only once.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BuyLotteryItemHolder_ViewBinding implements Unbinder {
  private BuyLotteryItemHolder target;

  @UiThread
  public BuyLotteryItemHolder_ViewBinding(BuyLotteryItemHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.runLotteryCode = Utils.findRequiredViewAsType(source, R.id.runLotteryCode, "field 'runLotteryCode'", RecyclerView.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLotteryItemHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.runLotteryCode = null;
    target.tvPeriods = null;
    target.tvCountDown = null;
  }
}
