/*
 * Binds CommonEmptyBeanHolder.tvState to the TextView with id tvState; on unbind it clears the
 * holder reference before the field.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class CommonEmptyBeanHolder_ViewBinding implements Unbinder {
  private CommonEmptyBeanHolder target;

  @UiThread
  public CommonEmptyBeanHolder_ViewBinding(CommonEmptyBeanHolder target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEmptyBeanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind call fails at the check above rather than
    // touching the holder.
    this.target = null;

    target.tvState = null;
  }
}
