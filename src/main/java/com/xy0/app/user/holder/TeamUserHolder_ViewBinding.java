/*
 * Stores the five TextViews that a TeamUserHolder fills, looked up by id under the source view,
 * and clears all five on unbind.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamUserHolder_ViewBinding implements Unbinder {
  private TeamUserHolder target;

  @UiThread
  public TeamUserHolder_ViewBinding(TeamUserHolder target, View source) {
    this.target = target;

    // Every id from tvText1 to tvText5 must be present as a TextView; the first missing one throws
    // and leaves the later fields unset.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tvText5, "field 'tvText5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamUserHolder target = this.target;
    // Only the first unbind succeeds; the null write below makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
    target.tvText5 = null;
  }
}
