/*
 * Binds DaySalarySignHolder's delete and name TextViews plus five EditText value fields found by
 * id in the row; on unbind it releases all seven along with the holder.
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

public class DaySalarySignHolder_ViewBinding implements Unbinder {
  private DaySalarySignHolder target;

  @UiThread
  public DaySalarySignHolder_ViewBinding(DaySalarySignHolder target, View source) {
    this.target = target;

    // tvDelete and tvName are looked up as TextView; the five ids after them must resolve to
    // EditText even though their names start with tv.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The same five ids that DaySalaryLookOverHolder_ViewBinding takes as TextView must here be
    // EditText views inside source, or the lookup fails.
    target.tvValidUserCount = Utils.findRequiredViewAsType(source, R.id.tvValidUserCount, "field 'tvValidUserCount'", EditText.class);
    target.tvRealTeamBetValue = Utils.findRequiredViewAsType(source, R.id.tvRealTeamBetValue, "field 'tvRealTeamBetValue'", EditText.class);
    target.tvTeamRechargeValue = Utils.findRequiredViewAsType(source, R.id.tvTeamRechargeValue, "field 'tvTeamRechargeValue'", EditText.class);
    target.tvValidBetUserValue = Utils.findRequiredViewAsType(source, R.id.tvValidBetUserValue, "field 'tvValidBetUserValue'", EditText.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tvRateValue, "field 'tvRateValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySalarySignHolder target = this.target;
    // Only one unbind is allowed per binding: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.tvName = null;
    target.tvValidUserCount = null;
    target.tvRealTeamBetValue = null;
    target.tvTeamRechargeValue = null;
    target.tvValidBetUserValue = null;
    target.tvRateValue = null;
  }
}
