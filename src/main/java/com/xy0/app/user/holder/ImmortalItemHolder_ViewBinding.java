/*
 * Attaches the row's single ImageView to the holder by id and drops it on unbind; the lookup
 * throws, naming the field, if the layout has no image view with that id.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class ImmortalItemHolder_ViewBinding implements Unbinder {
  private ImmortalItemHolder target;

  @UiThread
  public ImmortalItemHolder_ViewBinding(ImmortalItemHolder target, View source) {
    this.target = target;

    target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycleImg, "field 'recycleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target first means a second call finds null and throws below.
    ImmortalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleImg = null;
  }
}
