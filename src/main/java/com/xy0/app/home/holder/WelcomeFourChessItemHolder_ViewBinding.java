/*
 * Binds WelcomeFourChessItemHolder's one image view by id when constructed and nulls it on unbind,
 * which throws IllegalStateException if called twice.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class WelcomeFourChessItemHolder_ViewBinding implements Unbinder {
  private WelcomeFourChessItemHolder target;

  @UiThread
  public WelcomeFourChessItemHolder_ViewBinding(WelcomeFourChessItemHolder target, View source) {
    this.target = target;

    // The lookup fails at construction if the layout lacks recycleImg or that view is not an
    // ImageView.
    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFourChessItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleImg = null;
  }
}
