/*
 * Links RepairOnlineHolder's icon and label fields to the row's ImageView and TextView when
 * constructed, and sets them to null on unbind. Lookups throw if an id is missing or the view has
 * another class. unbind throws IllegalStateException on a second call, because target is cleared
 * the first time.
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

public class RepairOnlineHolder_ViewBinding implements Unbinder {
  private RepairOnlineHolder target;

  @UiThread
  public RepairOnlineHolder_ViewBinding(RepairOnlineHolder target, View source) {
    this.target = target;

    target.more_online_service_img = Utils.findRequiredViewAsType(source, R.id.more_online_service_img, "field 'more_online_service_img'", ImageView.class);
    target.textViewOnline = Utils.findRequiredViewAsType(source, R.id.textViewOnline, "field 'textViewOnline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOnlineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more_online_service_img = null;
    target.textViewOnline = null;
  }
}
