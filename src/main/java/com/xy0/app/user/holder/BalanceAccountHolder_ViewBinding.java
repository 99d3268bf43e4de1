/*
 * Binds BalanceAccountHolder's three text views by id from the item view and clears them on
 * unbind. The constructor is marked @UiThread, and unbind is @CallSuper, so an override must call
 * it.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BalanceAccountHolder_ViewBinding implements Unbinder {
  private BalanceAccountHolder target;

  @UiThread
  public BalanceAccountHolder_ViewBinding(BalanceAccountHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAccountHolder target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
  }
}
