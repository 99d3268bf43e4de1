/*
 * Sets the holder's @BindView field tvTotalPrize from its item view and clears it on unbind, after
 * which bindViewHolder would hit a null field; unbinding twice throws IllegalStateException.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class RunLotteryTotalPrizeHolder_ViewBinding implements Unbinder {
  private RunLotteryTotalPrizeHolder target;

  @UiThread
  public RunLotteryTotalPrizeHolder_ViewBinding(RunLotteryTotalPrizeHolder target, View source) {
    this.target = target;

    // The lookup throws when tvTotalPrize is missing from source or is not a TextView.
    target.tvTotalPrize = Utils.findRequiredViewAsType(source, R.id.tvTotalPrize, "field 'tvTotalPrize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunLotteryTotalPrizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPrize = null;
  }
}
