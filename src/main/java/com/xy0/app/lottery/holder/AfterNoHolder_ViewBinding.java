/*
 * Fills the five view fields of an AfterNoHolder from a root view and clears them again on unbind,
 * looking each one up by id with the type its field declares.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class AfterNoHolder_ViewBinding implements Unbinder {
  private AfterNoHolder target;

  @UiThread
  public AfterNoHolder_ViewBinding(AfterNoHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and to match the field's view type.
    target.checkBoxPeriods = Utils.findRequiredViewAsType(source, R.id.checkBoxPeriods, "field 'checkBoxPeriods'", CheckBox.class);
    target.etMultiple = Utils.findRequiredViewAsType(source, R.id.etMultiple, "field 'etMultiple'", EditText.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tvNowMoney, "field 'tvNowMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterNoHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxPeriods = null;
    target.etMultiple = null;
    target.tvNowMoney = null;
    target.tvTotalMoney = null;
    target.llParent = null;
  }
}
