/*
 * Binds AGameItemHolder's icon and name views by id from the item view, failing on a missing or
 * mistyped view. unbind nulls them both.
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

public class AGameItemHolder_ViewBinding implements Unbinder {
  private AGameItemHolder target;

  @UiThread
  public AGameItemHolder_ViewBinding(AGameItemHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AGameItemHolder target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.gameName = null;
  }
}
