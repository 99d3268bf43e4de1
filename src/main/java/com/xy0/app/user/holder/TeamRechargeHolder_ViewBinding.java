/*
 * Connects the four TextViews of a TeamRechargeHolder to views under the source view and
 * disconnects them on unbind. The holder's bindViewHolder relies on these fields being set first.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamRechargeHolder_ViewBinding implements Unbinder {
  private TeamRechargeHolder target;

  @UiThread
  public TeamRechargeHolder_ViewBinding(TeamRechargeHolder target, View source) {
    this.target = target;

    // Each call throws if its id is not found under source or its view is not a TextView.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRechargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here means a second unbind throws at the check above.
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
  }
}
