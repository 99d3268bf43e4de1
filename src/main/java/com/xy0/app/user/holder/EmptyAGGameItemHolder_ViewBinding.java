/*
 * Connects an EmptyAGGameItemHolder to its layout by looking up its two views, the icon and the
 * status text, under source. unbind reverses this once and throws IllegalStateException if called
 * again.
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

public class EmptyAGGameItemHolder_ViewBinding implements Unbinder {
  private EmptyAGGameItemHolder target;

  @UiThread
  public EmptyAGGameItemHolder_ViewBinding(EmptyAGGameItemHolder target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    // The lookup checks that ivText really is a TextView in the layout. If it is absent or has
    // another type, construction fails with IllegalStateException.
    target.ivText = Utils.findRequiredViewAsType(source, R.id.ivText, "field 'ivText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyAGGameItemHolder target = this.target;
    // Throwing here makes a repeated unbind visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.ivText = null;
  }
}
