/*
 * Resolves the five TextViews of DaySalaryLookOverHolder from the row view by id; on unbind it
 * nulls each of them along with the holder reference.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class DaySalaryLookOverHolder_ViewBinding implements Unbinder {
  private DaySalaryLookOverHolder target;

  @UiThread
  public DaySalaryLookOverHolder_ViewBinding(DaySalaryLookOverHolder target, View source) {
    this.target = target;

    // Each lookup must find a TextView under its id; a missing view or one of another type makes
    // the constructor fail, so the holder is never left with a null field here.
    target.tvValidUserCount = Utils.findRequiredViewAsType(source, R.id.tvValidUserCount, "field 'tvValidUserCount'", TextView.class);
    target.tvRealTeamBetValue = Utils.findRequiredViewAsType(source, R.id.tvRealTeamBetValue, "field 'tvRealTeamBetValue'", TextView.class);
    target.tvTeamRechargeValue = Utils.findRequiredViewAsType(source, R.id.tvTeamRechargeValue, "field 'tvTeamRechargeValue'", TextView.class);
    target.tvValidBetUserValue = Utils.findRequiredViewAsType(source, R.id.tvValidBetUserValue, "field 'tvValidBetUserValue'", TextView.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tvRateValue, "field 'tvRateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySalaryLookOverHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvValidUserCount = null;
    target.tvRealTeamBetValue = null;
    target.tvTeamRechargeValue = null;
    target.tvValidBetUserValue = null;
    target.tvRateValue = null;
  }
}
