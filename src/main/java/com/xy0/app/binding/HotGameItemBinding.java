/*
 * Declares the view fields and the inflate and bind entry points for the item_theme5_hot_game
 * layout, with the bound HotHome kept in mM. Every inflate overload ends in inflateInternal with
 * that layout id, and both bind overloads bind an existing view against it. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). setM is left to the subclass,
 * which decides how a new HotHome reaches the views.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.resources.app.R;

public abstract class HotGameItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final TextView tvGameName;

  @Bindable
  protected ConfigModel.Data.Mobile.HotHome mM;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. The three views are
   * stored exactly as passed.
   */
  protected HotGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivGameLogo, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivGameLogo = ivGameLogo;
    this.tvGameName = tvGameName;
  }

  public abstract void setM(@Nullable ConfigModel.Data.Mobile.HotHome hotHome);

  @Nullable
  public ConfigModel.Data.Mobile.HotHome getM() {
    return mM;
  }

  /**
   * root supplies the parent for the inflated row, and attachToRoot decides whether the row is
   * also added to it.
   */
  @NonNull
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_theme5_hot_game, root, attachToRoot, component);
  }

  @NonNull
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_theme5_hot_game, null, false, component);
  }

  public static HotGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // item_theme5_hot_game layout.
    return (HotGameItemBinding)bind(component, view, R.layout.item_theme5_hot_game);
  }
}
