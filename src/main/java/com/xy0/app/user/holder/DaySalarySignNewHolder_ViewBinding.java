/*
 * Binds DaySalarySignNewHolder's add, delete and name TextViews and five EditText value fields by
 * id; on unbind it drops the holder reference and nulls all eight fields.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class DaySalarySignNewHolder_ViewBinding implements Unbinder {
  private DaySalarySignNewHolder target;

  @UiThread
  public DaySalarySignNewHolder_ViewBinding(DaySalarySignNewHolder target, View source) {
    this.target = target;

    // tvAdd is the one view this binding has beyond DaySalarySignHolder_ViewBinding; the other
    // seven ids and types match it.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // These five must be EditText views in source; a TextView, or no view at all, under any of
    // these ids makes the constructor fail before the holder is used.
    target.tvValidUserCount = Utils.findRequiredViewAsType(source, R.id.tvValidUserCount, "field 'tvValidUserCount'", EditText.class);
    target.tvRealTeamBetValue = Utils.findRequiredViewAsType(source, R.id.tvRealTeamBetValue, "field 'tvRealTeamBetValue'", EditText.class);
    target.tvTeamRechargeValue = Utils.findRequiredViewAsType(source, R.id.tvTeamRechargeValue, "field 'tvTeamRechargeValue'", EditText.class);
    target.tvValidBetUserValue = Utils.findRequiredViewAsType(source, R.id.tvValidBetUserValue, "field 'tvValidBetUserValue'", EditText.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tvRateValue, "field 'tvRateValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySalarySignNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws at the check above instead of clearing
    // an already released holder.
    this.target = null;

    target.tvAdd = null;
    target.tvDelete = null;
    target.tvName = null;
    target.tvValidUserCount = null;
    target.tvRealTeamBetValue = null;
    target.tvTeamRechargeValue = null;
    target.tvValidBetUserValue = null;
    target.tvRateValue = null;
  }
}
