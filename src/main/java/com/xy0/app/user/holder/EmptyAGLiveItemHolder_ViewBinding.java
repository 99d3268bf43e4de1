/*
 * Connects an EmptyAGLiveItemHolder to its layout, finding four views under source, including the
 * encouragement text. unbind clears all four fields once.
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

public class EmptyAGLiveItemHolder_ViewBinding implements Unbinder {
  private EmptyAGLiveItemHolder target;

  @UiThread
  public EmptyAGLiveItemHolder_ViewBinding(EmptyAGLiveItemHolder target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    // The layout for this holder must also contain tvEmptyEncourage, or construction throws
    // IllegalStateException.
    target.tvEmptyEncourage = Utils.findRequiredViewAsType(source, R.id.tvEmptyEncourage, "field 'tvEmptyEncourage'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyAGLiveItemHolder target = this.target;
    // The second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyEncourage = null;
    target.tvEmptyBtn = null;
  }
}
