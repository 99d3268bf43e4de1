/*
 * Attaches the three TextViews a TeamProfitSelfHolder uses, found by id under the item view, and
 * nulls them out on unbind.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamProfitSelfHolder_ViewBinding implements Unbinder {
  private TeamProfitSelfHolder target;

  @UiThread
  public TeamProfitSelfHolder_ViewBinding(TeamProfitSelfHolder target, View source) {
    this.target = target;

    // Each lookup stands alone and throws if its view is missing or is of another type, so the
    // order of these lines does not matter.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared before the holder's views are reset.
    TeamProfitSelfHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
  }
}
