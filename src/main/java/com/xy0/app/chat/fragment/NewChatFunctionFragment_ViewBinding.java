package com.xy0.app.chat.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;

/**
 * Binds the annotated views of NewChatFunctionFragment, as ButterKnife's processor would.
 */
public class NewChatFunctionFragment_ViewBinding implements Unbinder {
  private NewChatFunctionFragment target;

  @UiThread
  public NewChatFunctionFragment_ViewBinding(NewChatFunctionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChatFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
