/*
 * Assigns four TextViews, found by id under the source view, into a TeamRechargeDetailsHolder, and
 * clears them on unbind so the holder drops its view references.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamRechargeDetailsHolder_ViewBinding implements Unbinder {
  private TeamRechargeDetailsHolder target;

  @UiThread
  public TeamRechargeDetailsHolder_ViewBinding(TeamRechargeDetailsHolder target, View source) {
    this.target = target;

    // Every id is required: a missing view, or one that is not a TextView, throws during
    // construction before any field can be read.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRechargeDetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind throw above.
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
  }
}
