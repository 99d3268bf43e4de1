/*
 * Finds the single prompt view by id and type and assigns it to the holder; unbind clears it and
 * throws if called a second time.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class ConfirmBuyPromptHolder_ViewBinding implements Unbinder {
  private ConfirmBuyPromptHolder target;

  @UiThread
  public ConfirmBuyPromptHolder_ViewBinding(ConfirmBuyPromptHolder target, View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBuyPromptHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
