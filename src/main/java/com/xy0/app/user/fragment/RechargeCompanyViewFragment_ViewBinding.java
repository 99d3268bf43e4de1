/*
 * Binds the three view fields of RechargeCompanyViewFragment to views found by id in source, and
 * clears them in unbind. The fragment's init needs these fields set first.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.BankCardView;
import com.velrifen.vbenf.R;

public class RechargeCompanyViewFragment_ViewBinding implements Unbinder {
  private RechargeCompanyViewFragment target;

  @UiThread
  public RechargeCompanyViewFragment_ViewBinding(RechargeCompanyViewFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has the wrong type. The quoted text names the
    // field in the error.
    target.bcv_recharge_company = Utils.findRequiredViewAsType(source, R.id.bcv_recharge_company, "field 'bcv_recharge_company'", BankCardView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCompanyViewFragment target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bcv_recharge_company = null;
    target.tvRemark = null;
    target.tv_prompt = null;
  }
}
