/*
 * Binds the ViewPager and IndicatorView of an EmotionVPFragment by id from its root view, failing
 * if either is absent or of the wrong type. unbind nulls both fields and may be called only once;
 * a second call throws IllegalStateException.
 */
package com.xy0.app.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.chat.widget.IndicatorView;
import com.velrifen.vbenf.R;

public class EmotionVPFragment_ViewBinding implements Unbinder {
  private EmotionVPFragment target;

  @UiThread
  public EmotionVPFragment_ViewBinding(EmotionVPFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing, so the layout must contain both views.
    target.fragmentChatVp = Utils.findRequiredViewAsType(source, R.id.fragment_chat_vp, "field 'fragmentChatVp'", ViewPager.class);
    target.fragmentChatGroup = Utils.findRequiredViewAsType(source, R.id.fragment_chat_group, "field 'fragmentChatGroup'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionVPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentChatVp = null;
    target.fragmentChatGroup = null;
  }
}
