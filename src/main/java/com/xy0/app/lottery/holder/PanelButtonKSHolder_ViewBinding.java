/*
 * Attaches a PanelButtonKSHolder to its item view by filling its single LinearLayout field, and
 * unbind clears that field again; unbind may run only once per binding.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonKSHolder_ViewBinding implements Unbinder {
  private PanelButtonKSHolder target;

  @UiThread
  public PanelButtonKSHolder_ViewBinding(PanelButtonKSHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a LinearLayout.
    target.llKsButton = Utils.findRequiredViewAsType(source, R.id.llKsButton, "field 'llKsButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonKSHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llKsButton = null;
  }
}
