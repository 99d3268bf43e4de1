/*
 * Binding for item_theme3_game that exposes a LinearLayout item and an ImageView ivGameLogo and
 * holds one bindable ConfigModel home content entry, mM. Instances come from the inflate
 * factories, which inflate a new view, or from bind, which wraps a view that already holds that
 * layout. Each variant without a component passes DataBindingUtil's default component on to its
 * deprecated overload.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.velrifen.vbenf.R;

public abstract class ThemeGameItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivGameLogo;

  /**
   * Read by getM and written by implementations of setM.
   */
  @Bindable
  protected ConfigModel.Data.Mobile.Home.Content mM;

  /**
   * Stores the views found by the subclass; _localFieldCount is the number of observable fields
   * ViewDataBinding will track.
   */
  protected ThemeGameItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivGameLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivGameLogo = ivGameLogo;
  }

  public abstract void setM(@Nullable ConfigModel.Data.Mobile.Home.Content M);

  @Nullable
  public ConfigModel.Data.Mobile.Home.Content getM() {
    return mM;
  }

  /**
   * Passing attachToRoot as true adds the inflated view to root, as LayoutInflater does.
   */
  @NonNull
  public static ThemeGameItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ThemeGameItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_theme3_game, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters are not resolved at inflation.
   */
  @NonNull
  public static ThemeGameItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ThemeGameItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_theme3_game, null, false, component);
  }

  /**
   * Casts the result, which holds only if the view was inflated from item_theme3_game.
   */
  public static ThemeGameItemBinding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ThemeGameItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ThemeGameItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_theme3_game);
  }
}
