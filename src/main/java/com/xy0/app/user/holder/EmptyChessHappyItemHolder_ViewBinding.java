/*
 * Connects an EmptyChessHappyItemHolder to its layout through three required lookups under source.
 * unbind nulls the holder's fields once. Subclasses that override unbind must call it, as
 * @CallSuper requires.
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

public class EmptyChessHappyItemHolder_ViewBinding implements Unbinder {
  private EmptyChessHappyItemHolder target;

  @UiThread
  public EmptyChessHappyItemHolder_ViewBinding(EmptyChessHappyItemHolder target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    // If tvEmptyTip is missing or is not a TextView, construction throws IllegalStateException,
    // and the message names the field.
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyChessHappyItemHolder target = this.target;
    // unbind can succeed only once per binding. After that the stored holder reference is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyBtn = null;
  }
}
