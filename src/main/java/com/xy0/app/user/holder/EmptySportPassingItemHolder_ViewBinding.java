/*
 * Looks up the four views of an empty-state list row inside the given root view and stores them in
 * the holder's fields, then clears those fields again on unbind. The constructor must run before
 * the holder reads these fields, and each binding may be unbound only once.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class EmptySportPassingItemHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value here marks the binding as already cleared.
   */
  private EmptySportPassingItemHolder target;

  @UiThread
  public EmptySportPassingItemHolder_ViewBinding(EmptySportPassingItemHolder target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.tvEmptyEncourage = Utils.findRequiredViewAsType(source, R.id.tvEmptyEncourage, "field 'tvEmptyEncourage'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptySportPassingItemHolder target = this.target;
    // A repeated unbind throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyEncourage = null;
    target.tvEmptyBtn = null;
  }
}
