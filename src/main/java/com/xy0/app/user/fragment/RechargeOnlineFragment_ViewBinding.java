/*
 * Generated-style view binding for RechargeOnlineFragment: the constructor looks up each view by
 * id in the given root and assigns it straight into the fragment's fields, and unbind() later
 * nulls those same fields. The constructor has to run before the fragment touches any bound field,
 * and unbind() may run only once per instance.
 */
package com.xy0.app.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.widget.ItemView;
import com.lottery.app.R;

/**
 * Holds the fragment between binding and unbinding, and doubles as the "already unbound" flag.
 */
public class RechargeOnlineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null.
   */
  private RechargeOnlineFragment target;

  /**
   * Must run on the UI thread because it reads the inflated view hierarchy under source.
   */
  @UiThread
  public RechargeOnlineFragment_ViewBinding(RechargeOnlineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and the quoted field name goes into that error message, so a layout missing
    // any of these ids fails here rather than later with a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", EditText.class);
    target.rb100 = Utils.findRequiredViewAsType(source, R.id.rb100, "field 'rb100'", RadioButton.class);
    target.rb300 = Utils.findRequiredViewAsType(source, R.id.rb300, "field 'rb300'", RadioButton.class);
    target.rb500 = Utils.findRequiredViewAsType(source, R.id.rb500, "field 'rb500'", RadioButton.class);
    target.rb5000 = Utils.findRequiredViewAsType(source, R.id.rb5000, "field 'rb5000'", RadioButton.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rgMoney, "field 'rgMoney'", RadioGroup.class);
    // rgCheck is looked up as a RecyclerView, so the fragment field must be declared with a type
    // that accepts one.
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RecyclerView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.btConfirm, "field 'btConfirm'", Button.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tvPayAccount, "field 'tvPayAccount'", TextView.class);
    target.etPayAccount = Utils.findRequiredViewAsType(source, R.id.etPayAccount, "field 'etPayAccount'", EditTextWithIcon.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // Only a plain View is needed here, so no type check is done beyond presence.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    target.itemBank = Utils.findRequiredViewAsType(source, R.id.itemBank, "field 'itemBank'", ItemView.class);
    target.rechargeInstructionsName = Utils.findRequiredViewAsType(source, R.id.rechargeInstructionsName, "field 'rechargeInstructionsName'", TextView.class);
    target.rechargeInstructionsDetails = Utils.findRequiredViewAsType(source, R.id.rechargeInstructionsDetails, "field 'rechargeInstructionsDetails'", TextView.class);
    target.clInstructionsLayout = Utils.findRequiredViewAsType(source, R.id.clInstructionsLayout, "field 'clInstructionsLayout'", ConstraintLayout.class);
  }

  /**
   * Clears every field set by the constructor so the fragment keeps no references to a destroyed
   * view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeOnlineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial failure below leaves this binding marked as
    // used.
    this.target = null;

    target.recyclerView = null;
    target.tvBalance = null;
    target.tvPayMoney = null;
    target.tvUnit = null;
    target.etPayMoney = null;
    target.rb100 = null;
    target.rb300 = null;
    target.rb500 = null;
    target.rb5000 = null;
    target.rgMoney = null;
    target.rgCheck = null;
    target.btConfirm = null;
    target.tvTip = null;
    target.tvPayAccount = null;
    target.etPayAccount = null;
    target.tvRemark = null;
    target.divider2 = null;
    target.ivQR = null;
    target.itemBank = null;
    target.rechargeInstructionsName = null;
    target.rechargeInstructionsDetails = null;
    target.clInstructionsLayout = null;
  }
}
