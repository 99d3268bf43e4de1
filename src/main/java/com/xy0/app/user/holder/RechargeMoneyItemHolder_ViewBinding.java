/*
 * Looks up RechargeMoneyItemHolder's single TextView by id when constructed and clears it on
 * unbind. The lookup throws if the view is missing or is not a TextView. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class RechargeMoneyItemHolder_ViewBinding implements Unbinder {
  private RechargeMoneyItemHolder target;

  @UiThread
  public RechargeMoneyItemHolder_ViewBinding(RechargeMoneyItemHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMoneyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
