/*
 * Attaches a PanelButtonPKXHolder to its item view. The constructor fills its label, image, rebate
 * label and parent layout fields, and unbind nulls all four, throwing if it runs a second time.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonPKXHolder_ViewBinding implements Unbinder {
  private PanelButtonPKXHolder target;

  @UiThread
  public PanelButtonPKXHolder_ViewBinding(PanelButtonPKXHolder target, View source) {
    this.target = target;

    // Throws if an id is missing from source or the view found is not of the requested class.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.ivPk, "field 'ivPk'", ImageView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonPKXHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so any later call is stopped by the check above.
    this.target = null;

    target.tvTop = null;
    target.ivPk = null;
    target.tvRebate = null;
    target.llParent = null;
  }
}
