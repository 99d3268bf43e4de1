/*
 * Binds the four view fields of RechargeCompanyViewFragmentImage to views found by id in source,
 * and clears them again in unbind. The constructor must run before the fragment's init, which
 * dereferences these fields.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.BankCardView;
import com.velrifen.vbenf.R;

public class RechargeCompanyViewFragmentImage_ViewBinding implements Unbinder {
  private RechargeCompanyViewFragmentImage target;

  @UiThread
  public RechargeCompanyViewFragmentImage_ViewBinding(RechargeCompanyViewFragmentImage target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class. The string names the field in that error.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    target.bcv_recharge_company = Utils.findRequiredViewAsType(source, R.id.bcv_recharge_company, "field 'bcv_recharge_company'", BankCardView.class);
    target.tv_netway = Utils.findRequiredViewAsType(source, R.id.tv_netway, "field 'tv_netway'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCompanyViewFragmentImage target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.tv_prompt = null;
    target.bcv_recharge_company = null;
    target.tv_netway = null;
  }
}
