/*
 * Connects a PanelHZButtonHolder to its item view. The constructor finds cbBall, tvRebate and
 * llParent in source by id, checks each against its expected class and stores it on the holder;
 * unbind later drops those references. findRequiredViewAsType throws when a view is missing or has
 * another type, and names the field in its message.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class PanelHZButtonHolder_ViewBinding implements Unbinder {
  private PanelHZButtonHolder target;

  @UiThread
  public PanelHZButtonHolder_ViewBinding(PanelHZButtonHolder target, View source) {
    this.target = target;

    target.cbBall = Utils.findRequiredViewAsType(source, R.id.cbBall, "field 'cbBall'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelHZButtonHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBall = null;
    target.tvRebate = null;
    target.llParent = null;
  }
}
