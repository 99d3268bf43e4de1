// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two TextViews, tvState and tvAction, of an EmptyBeanHolder's item view into its
 * fields, and clears them in unbind. No listener is attached, even to tvAction.
 */
public class EmptyBeanHolder_ViewBinding implements Unbinder {
  private EmptyBeanHolder target;

  @UiThread
  public EmptyBeanHolder_ViewBinding(EmptyBeanHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyBeanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind hits the null check and throws.
    this.target = null;

    target.tvState = null;
    target.tvAction = null;
  }
}
