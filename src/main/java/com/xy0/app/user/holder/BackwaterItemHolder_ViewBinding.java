/*
 * Binds BackwaterItemHolder's two text views by id from the item view, failing on a missing or
 * mistyped view. unbind nulls them and the target.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BackwaterItemHolder_ViewBinding implements Unbinder {
  private BackwaterItemHolder target;

  @UiThread
  public BackwaterItemHolder_ViewBinding(BackwaterItemHolder target, View source) {
    this.target = target;

    target.tv_show_item = Utils.findRequiredViewAsType(source, R.id.tv_show_item, "field 'tv_show_item'", TextView.class);
    target.tv_show_money = Utils.findRequiredViewAsType(source, R.id.tv_show_money, "field 'tv_show_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackwaterItemHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_item = null;
    target.tv_show_money = null;
  }
}
