/*
 * Fills the five @BindView fields of LotteryAfterOrderIssueHolder from the views under source, and
 * resets them to null on unbind. Binding must happen before bindViewHolder reads any of these
 * views.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class LotteryAfterOrderIssueHolder_ViewBinding implements Unbinder {
  private LotteryAfterOrderIssueHolder target;

  @UiThread
  public LotteryAfterOrderIssueHolder_ViewBinding(LotteryAfterOrderIssueHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field when the id is missing from the row
    // layout or has another type.
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.tvWinCode = Utils.findRequiredViewAsType(source, R.id.tvWinCode, "field 'tvWinCode'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tvWinMoney, "field 'tvWinMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  /**
   * Only one unbind is allowed; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LotteryAfterOrderIssueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriods = null;
    target.tvWinCode = null;
    target.cbCheck = null;
    target.tvWinMoney = null;
    target.tvState = null;
  }
}
