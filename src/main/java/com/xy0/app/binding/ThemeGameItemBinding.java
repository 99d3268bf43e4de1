/*
 * Each tile shows the single entry held in mM, which callers pass to setM after getting an
 * instance from inflate or bind. setM is abstract, so the concrete subclass performs the view
 * updates, and getM returns whatever was last stored. The four view fields are final and fixed at
 * construction. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * one and forward to the deprecated overloads, which inflate or bind against the fixed layout id.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.main.model.ConfigTheme12Model;
import com.velrifen.vbenf.R;

/**
 * Binding for item_theme2_game. The nested ConfigTheme12Model.Data.Mobile.Home entry supplies the game
 * tile's content, and the item container is exposed for click handling.
 */
public abstract class ThemeGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final TextView tvGameDec;

  @NonNull
  public final TextView tvGameName;

  @Bindable
  protected ConfigTheme12Model.Data.Mobile.Home mM;

  /**
   * Each view is stored once into its final field, so the binding keeps the same views for its
   * lifetime.
   */
  protected ThemeGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivGameLogo, TextView tvGameDec, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivGameLogo = ivGameLogo;
    this.tvGameDec = tvGameDec;
    this.tvGameName = tvGameName;
  }

  public abstract void setM(@Nullable ConfigTheme12Model.Data.Mobile.Home game);

  @Nullable
  public ConfigTheme12Model.Data.Mobile.Home getM() {
    return mM;
  }

  @NonNull
  public static ThemeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the tile is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeGameItemBinding>inflateInternal(inflater, R.layout.item_theme2_game, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThemeGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout_* attributes of the tile's root
    // view, and the caller must add the tile to a parent itself.
    return ViewDataBinding.<ThemeGameItemBinding>inflateInternal(inflater, R.layout.item_theme2_game, null, false, component);
  }

  public static ThemeGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated item_theme2_game layout.
    return (ThemeGameItemBinding)bind(component, view, R.layout.item_theme2_game);
  }
}
