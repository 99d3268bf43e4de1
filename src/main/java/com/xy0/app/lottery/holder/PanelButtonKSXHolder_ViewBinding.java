/*
 * Attaches a PanelButtonKSXHolder to its item view. The constructor fills its two LinearLayout
 * fields and its rebate TextView from the view tree, and unbind nulls all three, throwing if it is
 * called a second time.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonKSXHolder_ViewBinding implements Unbinder {
  private PanelButtonKSXHolder target;

  @UiThread
  public PanelButtonKSXHolder_ViewBinding(PanelButtonKSXHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has another type, so the
    // layout must hold all three ids.
    target.llKsButton = Utils.findRequiredViewAsType(source, R.id.llKsButton, "field 'llKsButton'", LinearLayout.class);
    target.llKsButtonParent = Utils.findRequiredViewAsType(source, R.id.llKsButtonParent, "field 'llKsButtonParent'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonKSXHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llKsButton = null;
    target.llKsButtonParent = null;
    target.tvRebate = null;
  }
}
