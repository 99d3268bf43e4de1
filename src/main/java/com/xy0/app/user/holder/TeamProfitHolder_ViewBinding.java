/*
 * Binds the three TextViews of a TeamProfitHolder from a source view and releases them on unbind.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class TeamProfitHolder_ViewBinding implements Unbinder {
  private TeamProfitHolder target;

  @UiThread
  public TeamProfitHolder_ViewBinding(TeamProfitHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or its view
    // is not a TextView.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamProfitHolder target = this.target;
    // A second unbind finds target already null and throws, because the line below cleared it the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
  }
}
