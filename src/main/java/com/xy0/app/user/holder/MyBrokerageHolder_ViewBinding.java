/*
 * Connects MyBrokerageHolder's six TextView fields to the views in a row layout and disconnects
 * them again. The constructor must run before bindViewHolder, or the holder would write to null
 * fields. unbind drops the references and may run only once per binding.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class MyBrokerageHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind sets it to null so that a repeated call can be detected.
   */
  private MyBrokerageHolder target;

  @UiThread
  public MyBrokerageHolder_ViewBinding(MyBrokerageHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not a TextView, and the field name
    // is included in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAgentType = Utils.findRequiredViewAsType(source, R.id.tvAgentType, "field 'tvAgentType'", TextView.class);
    target.tvBrokerage = Utils.findRequiredViewAsType(source, R.id.tvBrokerage, "field 'tvBrokerage'", TextView.class);
    target.tvAgentBrokerage = Utils.findRequiredViewAsType(source, R.id.tvAgentBrokerage, "field 'tvAgentBrokerage'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrokerageHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAgentType = null;
    target.tvBrokerage = null;
    target.tvAgentBrokerage = null;
    target.tvPerson = null;
    target.tvState = null;
  }
}
