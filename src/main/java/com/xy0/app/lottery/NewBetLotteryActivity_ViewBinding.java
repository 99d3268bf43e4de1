/*
 * Assigns the three @BindView fields of NewBetLotteryActivity from views found under a root view
 * (by default the window's decor view) and clears them on unbind. findRequiredView fails when an
 * id is missing from the layout.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class NewBetLotteryActivity_ViewBinding implements Unbinder {
  private NewBetLotteryActivity target;

  @UiThread
  public NewBetLotteryActivity_ViewBinding(NewBetLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBetLotteryActivity_ViewBinding(NewBetLotteryActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.view_shadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow'");
    target.lotteryWinDialog = Utils.findRequiredViewAsType(source, R.id.lotteryWinDialog, "field 'lotteryWinDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBetLotteryActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.view_shadow = null;
    target.lotteryWinDialog = null;
  }
}
