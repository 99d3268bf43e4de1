package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;

/**
 * Binds the annotated views of ChatImageHolder, as ButterKnife's processor would.
 */
public class ChatImageHolder_ViewBinding implements Unbinder {
  private ChatImageHolder target;

  @UiThread
  public ChatImageHolder_ViewBinding(ChatImageHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
