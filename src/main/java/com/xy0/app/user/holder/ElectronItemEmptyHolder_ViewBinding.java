/*
 * Connects an ElectronItemEmptyHolder to its inflated layout. The constructor finds each bound
 * view by id under source and stores it in the holder's fields. unbind later sets those fields to
 * null. unbind works once: it drops the holder reference, so a second call throws.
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

public class ElectronItemEmptyHolder_ViewBinding implements Unbinder {
  private ElectronItemEmptyHolder target;

  @UiThread
  public ElectronItemEmptyHolder_ViewBinding(ElectronItemEmptyHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing under source or the view
    // is not an ImageView.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tvEmptyBtn, "field 'tvEmptyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronItemEmptyHolder target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvEmptyBtn = null;
  }
}
