/*
 * Binds BalanceRulesHolder's single text view by id and clears it on unbind, failing if the view
 * is missing or of the wrong type.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BalanceRulesHolder_ViewBinding implements Unbinder {
  private BalanceRulesHolder target;

  @UiThread
  public BalanceRulesHolder_ViewBinding(BalanceRulesHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRulesHolder target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
