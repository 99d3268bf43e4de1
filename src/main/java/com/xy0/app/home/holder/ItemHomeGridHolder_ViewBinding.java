/*
 * Connects ItemHomeGridHolder's three view fields to children of the item view and later clears
 * them. Each lookup fails if the id is missing or the view is of another type, so the layout and
 * the holder's fields must agree.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class ItemHomeGridHolder_ViewBinding implements Unbinder {
  private ItemHomeGridHolder target;

  @UiThread
  public ItemHomeGridHolder_ViewBinding(ItemHomeGridHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvLotteryDesc = Utils.findRequiredViewAsType(source, R.id.tvLotteryDesc, "field 'tvLotteryDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHomeGridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvLotteryDesc = null;
  }
}
