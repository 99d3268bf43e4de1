/*
 * Gives typed access to the two TextViews of the activity_chat_game_tip_item layout and keeps the
 * OddsItem they show. Callers get an instance from inflate or bind, then hand an item to setM.
 * setM is abstract, so the concrete subclass handles dirty tracking and view updates, while getM
 * just returns the stored field. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * actual inflation or binding.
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

import com.app.chat.bean.OddsItem;
import com.velrifen.vbenf.R;

public abstract class ChatGameTipItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  @Bindable
  protected OddsItem mM;

  protected ChatGameTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvOdds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOdds = tvOdds;
  }

  public abstract void setM(@Nullable OddsItem tip);

  @Nullable
  public OddsItem getM() {
    return mM;
  }

  @NonNull
  public static ChatGameTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGameTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGameTipItemBinding>inflateInternal(inflater, R.layout.activity_chat_game_tip_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGameTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGameTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGameTipItemBinding>inflateInternal(inflater, R.layout.activity_chat_game_tip_item, null, false, component);
  }

  public static ChatGameTipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGameTipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_chat_game_tip_item layout; the
    // cast assumes bind yields this binding type.
    return (ChatGameTipItemBinding)bind(component, view, R.layout.activity_chat_game_tip_item);
  }
}
