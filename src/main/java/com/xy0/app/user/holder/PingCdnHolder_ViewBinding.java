/*
 * Attaches PingCdnHolder's three TextView fields to the row's views and detaches them.
 * Construction must come before binding. unbind clears the fields and throws IllegalStateException
 * if it is called a second time.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class PingCdnHolder_ViewBinding implements Unbinder {
  private PingCdnHolder target;

  @UiThread
  public PingCdnHolder_ViewBinding(PingCdnHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView.
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingCdnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
  }
}
