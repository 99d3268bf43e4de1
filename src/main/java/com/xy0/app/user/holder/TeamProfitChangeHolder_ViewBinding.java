/*
 * Looks up the four TextViews that a TeamProfitChangeHolder displays under a given source view and
 * stores them in the holder's fields, then clears them again on unbind. Construction must come
 * first, and unbind may run only once per binding.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamProfitChangeHolder_ViewBinding implements Unbinder {
  private TeamProfitChangeHolder target;

  @UiThread
  public TeamProfitChangeHolder_ViewBinding(TeamProfitChangeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // hold all four ids.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamProfitChangeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
  }
}
