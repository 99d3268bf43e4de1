/*
 * Declares the typed binding for the activity_chat_game_saolei_tip layout, exposing its title bar
 * and three text views as final fields plus one bindable SaoLeiPlayTipModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * fixed layout id, filling in DataBindingUtil's default component when the caller passes none. A
 * subclass supplies setM and pushes the model into the views, so callers inflate first and then
 * set the model.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.chat.bean.SaoLeiPlayTipModel;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class ChatGameSaoleiTipBinding extends ViewDataBinding {
  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Written only by the subclass setM; getM hands it back as is, and it is null until setM is
   * called.
   */
  @Bindable
  protected SaoLeiPlayTipModel mM;

  /**
   * The subclass passes in the view references after it has pulled them out of the layout's mapped
   * bindings array.
   */
  protected ChatGameSaoleiTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalTitle normalTitle, TextView tvContent, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = normalTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setM(@Nullable SaoLeiPlayTipModel m);

  @Nullable
  public SaoLeiPlayTipModel getM() {
    return mM;
  }

  @NonNull
  public static ChatGameSaoleiTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGameSaoleiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGameSaoleiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // its layout parameters.
    return ViewDataBinding.<ChatGameSaoleiTipBinding>inflateInternal(inflater, R.layout.activity_chat_game_saolei_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGameSaoleiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGameSaoleiTipBinding>inflateInternal(inflater, R.layout.activity_chat_game_saolei_tip, null, false, component);
  }

  public static ChatGameSaoleiTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGameSaoleiTipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id, and the
    // result is cast to this type.
    return (ChatGameSaoleiTipBinding)bind(component, view, R.layout.activity_chat_game_saolei_tip);
  }
}
