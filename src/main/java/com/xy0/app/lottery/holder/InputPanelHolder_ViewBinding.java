/*
 * Connects InputPanelHolder's nine view fields to the views of an item layout and releases them
 * again. The constructor looks up each view by id under source, checks it against the expected
 * class and assigns it to the holder; unbind clears the same fields.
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

public class InputPanelHolder_ViewBinding implements Unbinder {
  private InputPanelHolder target;

  @UiThread
  public InputPanelHolder_ViewBinding(InputPanelHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or the view
    // is not of the given class, so the layout must contain all nine ids.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tvPrize, "field 'tvPrize'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    target.checkWan = Utils.findRequiredViewAsType(source, R.id.checkWan, "field 'checkWan'", CheckBox.class);
    target.checkThousand = Utils.findRequiredViewAsType(source, R.id.checkThousand, "field 'checkThousand'", CheckBox.class);
    target.checkHundred = Utils.findRequiredViewAsType(source, R.id.checkHundred, "field 'checkHundred'", CheckBox.class);
    target.checkTen = Utils.findRequiredViewAsType(source, R.id.checkTen, "field 'checkTen'", CheckBox.class);
    target.checkGe = Utils.findRequiredViewAsType(source, R.id.checkGe, "field 'checkGe'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPanelHolder target = this.target;
    // Because target is cleared just below, a second unbind call reaches this check and fails
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValue = null;
    target.tvPrize = null;
    target.tvExplain = null;
    target.llCheck = null;
    target.checkWan = null;
    target.checkThousand = null;
    target.checkHundred = null;
    target.checkTen = null;
    target.checkGe = null;
  }
}
