/*
 * Provides static factories over item_home_quick_menu. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, which yields the concrete subclass. setM is left to that subclass,
 * while getM simply returns mM.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.HomeQuickListModel;
import com.lottery.app.R;

/**
 * Base type for item_home_quick_menu: a FrameLayout container, a logo ImageView and ivTitle, which
 * is a TextView. It has one bindable HomeQuickItemModel.
 */
public abstract class ItemHomeQuickMenuBinding extends ViewDataBinding {

  @Bindable
  protected HomeQuickListModel.HomeQuickItemModel mM;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView ivTitle;

  /**
   * Stores the three views in the order given, and a subclass must pass them in this same order.
   */
  protected ItemHomeQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout item, ImageView ivLogo, TextView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivLogo = ivLogo;
        this.ivTitle = ivTitle;
  }

  public abstract void setM(@Nullable HomeQuickListModel.HomeQuickItemModel model);


  @Nullable
  public HomeQuickListModel.HomeQuickItemModel getM() {
    return mM;
  }





  /**
   * root supplies the inflated view's layout parameters, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static ItemHomeQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.item_home_quick_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemHomeQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.item_home_quick_menu, null, false, component);
  }

  /**
   * Expects a view inflated from item_home_quick_menu; the cast in the two-argument form relies on
   * that.
   */
  public static ItemHomeQuickMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeQuickMenuBinding bind(@NonNull View view, @Nullable  Object component) {
    return (ItemHomeQuickMenuBinding)bind(component, view, R.layout.item_home_quick_menu);
  }

}
