/*
 * Attaches a PanelButtonHolder to its item view. The constructor fills the holder's two text view
 * fields from the view tree, and unbind empties them again; unbind may run only once per binding.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonHolder_ViewBinding implements Unbinder {
  private PanelButtonHolder target;

  @UiThread
  public PanelButtonHolder_ViewBinding(PanelButtonHolder target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the view found is not a TextView, so the item
    // layout must contain both.
    target.cbBall = Utils.findRequiredViewAsType(source, R.id.cbBall, "field 'cbBall'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbBall = null;
    target.tvRebate = null;
  }
}
