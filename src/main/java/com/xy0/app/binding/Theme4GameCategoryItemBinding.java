/*
 * Declares the typed binding for the item_them4_game_category row layout. It exposes a
 * LinearLayout container and an ImageView, and holds one bindable ConfigModel.Data.Mobile.Home
 * entry in mM. The static inflate and bind overloads pass the fixed layout id to ViewDataBinding,
 * supplying the default component when none is given. A subclass implements setM to apply the
 * entry to the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.velrifen.vbenf.R;

public abstract class Theme4GameCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTab;

  @NonNull
  public final LinearLayout item;

  /**
   * Set only through the subclass's setM. getM returns it, and it is null before the first call.
   */
  @Bindable
  protected ConfigModel.Data.Mobile.Home mM;

  /**
   * Both views come from the subclass's mapped bindings array.
   */
  protected Theme4GameCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTab, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTab = btnTab;
    this.item = item;
  }

  /**
   * The generated subclass stores m and requests a rebind.
   */
  public abstract void setM(@Nullable ConfigModel.Data.Mobile.Home m);

  @Nullable
  public ConfigModel.Data.Mobile.Home getM() {
    return mM;
  }

  @NonNull
  public static Theme4GameCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row. The parent is null, so no layout parameters from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Theme4GameCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Theme4GameCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. For list rows, false is the usual value so that the
    // list can add the row itself.
    return ViewDataBinding.<Theme4GameCategoryItemBinding>inflateInternal(inflater, R.layout.item_them4_game_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Theme4GameCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Theme4GameCategoryItemBinding>inflateInternal(inflater, R.layout.item_them4_game_category, null, false, component);
  }

  public static Theme4GameCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Theme4GameCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view by looking up the binding registered for this layout id.
    return (Theme4GameCategoryItemBinding)bind(component, view, R.layout.item_them4_game_category);
  }
}
