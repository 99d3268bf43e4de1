/*
 * Fills the three view fields of an EmptyMWElectronItemHolder from its item view in the
 * constructor and nulls them in unbind. unbind may be called only once per binding instance.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class EmptyMWElectronItemHolder_ViewBinding implements Unbinder {
  private EmptyMWElectronItemHolder target;

  @UiThread
  public EmptyMWElectronItemHolder_ViewBinding(EmptyMWElectronItemHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a missing or mistyped view in the layout
    // points straight to the failing field.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyMWElectronItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyBtn = null;
  }
}
