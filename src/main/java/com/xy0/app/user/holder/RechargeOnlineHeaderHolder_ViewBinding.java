/*
 * Connects the recharge header's balance text, amount field, four preset radio buttons and their
 * radio group to views in the row, and releases them on unbind. The holder's bindViewHolder uses
 * these fields, so construction must come first. unbind sets all seven back to null and can run
 * only once.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class RechargeOnlineHeaderHolder_ViewBinding implements Unbinder {
  private RechargeOnlineHeaderHolder target;

  @UiThread
  public RechargeOnlineHeaderHolder_ViewBinding(RechargeOnlineHeaderHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class. The radio buttons
    // are bound as fields, but the header's listener only compares their ids.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", EditText.class);
    target.rb100 = Utils.findRequiredViewAsType(source, R.id.rb100, "field 'rb100'", RadioButton.class);
    target.rb300 = Utils.findRequiredViewAsType(source, R.id.rb300, "field 'rb300'", RadioButton.class);
    target.rb500 = Utils.findRequiredViewAsType(source, R.id.rb500, "field 'rb500'", RadioButton.class);
    target.rb5000 = Utils.findRequiredViewAsType(source, R.id.rb5000, "field 'rb5000'", RadioButton.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rgMoney, "field 'rgMoney'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOnlineHeaderHolder target = this.target;
    // A null target means unbind has already run. The exception prevents a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.etPayMoney = null;
    target.rb100 = null;
    target.rb300 = null;
    target.rb500 = null;
    target.rb5000 = null;
    target.rgMoney = null;
  }
}
