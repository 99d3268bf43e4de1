/*
 * Populates the four view fields of an EmptyOrderItemHolder from the given source view and
 * releases them in unbind. The constructor must run before bindViewHolder uses the fields.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class EmptyOrderItemHolder_ViewBinding implements Unbinder {
  private EmptyOrderItemHolder target;

  @UiThread
  public EmptyOrderItemHolder_ViewBinding(EmptyOrderItemHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view throws, leaving the later
    // fields unset.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.tvEmptyEncourage = Utils.findRequiredViewAsType(source, R.id.tvEmptyEncourage, "field 'tvEmptyEncourage'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyOrderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder keeps no view references, and this binding object cannot bind
    // it again.
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyEncourage = null;
    target.tvEmptyBtn = null;
  }
}
