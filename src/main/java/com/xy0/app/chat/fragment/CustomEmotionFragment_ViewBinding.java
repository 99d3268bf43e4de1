package com.xy0.app.chat.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import com.xy0.app.chat.widget.IndicatorView;

/**
 * Binds the annotated views of CustomEmotionFragment, as ButterKnife's processor would.
 */
public class CustomEmotionFragment_ViewBinding implements Unbinder {
  private CustomEmotionFragment target;

  @UiThread
  public CustomEmotionFragment_ViewBinding(CustomEmotionFragment target, View source) {
    this.target = target;

    target.fragmentChatVp = Utils.findRequiredViewAsType(source, R.id.fragment_chat_vp, "field 'fragmentChatVp'", ViewPager.class);
    target.fragmentChatGroup = Utils.findRequiredViewAsType(source, R.id.fragment_chat_group, "field 'fragmentChatGroup'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomEmotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentChatVp = null;
    target.fragmentChatGroup = null;
  }
}
