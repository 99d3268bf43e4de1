package com.xy0.app.chat.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;

/**
 * Binds the annotated views of CustomImageFragment, as ButterKnife's processor would.
 */
public class CustomImageFragment_ViewBinding implements Unbinder {
  private CustomImageFragment target;

  @UiThread
  public CustomImageFragment_ViewBinding(CustomImageFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
