/*
 * Holds typed references to the views of the activity_favorite layout and one bindable
 * FavoriteActivity, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_favorite, which produces the concrete subclass. Callers then use setV so
 * the subclass can wire the activity into the views on its next rebind.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.user.activity.FavoriteActivity;
import com.xy0.app.widget.FavoriteLotteryLayout;
import com.lottery.app.R;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {

  /**
   * Last value handed to setV; nothing in this class writes it, so getV returns null until a
   * subclass stores one.
   */
  @Bindable
  protected FavoriteActivity mV;

  @NonNull
  public final FavoriteLotteryLayout favoriteGuess;

  @NonNull
  public final FavoriteLotteryLayout favoriteMy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Receives views already looked up from the inflated hierarchy and keeps them for the binding's
   * lifetime; the subclass passes them in this exact order, so reordering parameters would swap
   * which view each final field points at.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FavoriteLotteryLayout favoriteGuess, FavoriteLotteryLayout favoriteMy, ImageView ivBack,
                                    TextView tvFinish, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
        this.favoriteGuess = favoriteGuess;
        this.favoriteMy = favoriteMy;
        this.ivBack = ivBack;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
  }

  public abstract void setV(@Nullable FavoriteActivity activity);


  @Nullable
  public FavoriteActivity getV() {
    return mV;
  }





  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
   * component-taking ones; root supplies layout parameters, and with attachToRoot true and a
   * non-null root the inflated view is also added to root.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable  Object component) {
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }

}
