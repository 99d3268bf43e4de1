/*
 * Abstract holder for the item_home_favorite layout. It exposes the root LinearLayout as item and
 * holds one bindable LotteryItem. The static inflate and bind methods resolve
 * R.layout.item_home_favorite through the data binding library and cast the result. The concrete
 * subclass implements setM to store the item and schedule a view update.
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

import com.app.main.model.LotteryItem;
import com.lottery.app.R;

public abstract class ItemHomeFavoriteBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout item;

  // variables
  @Bindable
  protected LotteryItem mM;

  /**
   * Stores the root view passed in by the subclass. localFieldCount goes unchanged to the base
   * class.
   */
  protected ItemHomeFavoriteBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout item
      ) {
    super(bindingComponent, root, localFieldCount);
    this.item = item;
  }

  public abstract void setM(@Nullable LotteryItem m);

  /**
   * Returns whatever setM last stored, or null before the first call.
   */
  @Nullable
  public LotteryItem getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeFavoriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeFavoriteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_favorite, null, false, component);
  }

  /**
   * Wraps an already inflated item_home_favorite view, for example one recycled by a list.
   */
  public static ItemHomeFavoriteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFavoriteBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_home_favorite);
  }
}
