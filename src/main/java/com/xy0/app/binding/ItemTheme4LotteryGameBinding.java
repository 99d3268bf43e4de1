/*
 * Abstract holder for item_theme4_lottery_game. It exposes the root LinearLayout as item and holds
 * one bindable Content from ConfigModel.Data.Mobile.Home. Inflation and binding go through the
 * data binding library with R.layout.item_theme4_lottery_game and a cast to this type. The
 * concrete subclass implements setM to store the content and request a rebind.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.lottery.app.R;

public abstract class ItemTheme4LotteryGameBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout item;

  // variables
  @Bindable
  protected ConfigModel.Data.Mobile.Home.Content mM;

  /**
   * Stores the root view passed in by the subclass. localFieldCount goes unchanged to the base
   * class.
   */
  protected ItemTheme4LotteryGameBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout item
      ) {
    super(bindingComponent, root, localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable ConfigModel.Data.Mobile.Home.Content m);

  /**
   * Returns the content most recently stored by setM, or null before the first call.
   */
  @Nullable
  public ConfigModel.Data.Mobile.Home.Content getM() {
    return mM;
  }

  @NonNull
  public static ItemTheme4LotteryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheme4LotteryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheme4LotteryGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_theme4_lottery_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheme4LotteryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTheme4LotteryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTheme4LotteryGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_theme4_lottery_game, null, false, component);
  }

  /**
   * Wraps an already inflated item_theme4_lottery_game view instead of creating a new one.
   */
  public static ItemTheme4LotteryGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheme4LotteryGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheme4LotteryGameBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_theme4_lottery_game);
  }
}
