/*
 * Binds ModuleNameItemHolder's single button by id when constructed and nulls it on unbind; a
 * missing or non-Button view fails at construction.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class ModuleNameItemHolder_ViewBinding implements Unbinder {
  private ModuleNameItemHolder target;

  @UiThread
  public ModuleNameItemHolder_ViewBinding(ModuleNameItemHolder target, View source) {
    this.target = target;

    target.fourBtn = Utils.findRequiredViewAsType(source, R.id.fourBtn, "field 'fourBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleNameItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind throws at the check above.
    this.target = null;

    target.fourBtn = null;
  }
}
