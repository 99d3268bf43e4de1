/*
 * Declares the abstract data-binding class for the fragment_home_theme3 layout. It holds final
 * references to nineteen views and two bindable variables: an AppNameModel in mM and the
 * HomeTheme3Fragment in mV. The static inflate and bind factories all pass this layout id to
 * ViewDataBinding and return an instance typed as this class. Callers then supply the variables
 * through setM and setV, which the concrete subclass implements so that the views can be
 * refreshed.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.main.theme.HomeTheme3Fragment;
import com.xy0.app.main.theme.brand.AppNameModel;
import com.velrifen.vbenf.R;

public abstract class HomeTheme3Binding extends androidx.databinding.ViewDataBinding {

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass them in
   * this order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected HomeTheme3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.youth.banner.Banner banner, android.widget.Button btnAddFavorite, com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd, com.xy0.app.widget.IndicatorView indicatorFavorite, android.widget.ImageView ivNotice, android.widget.LinearLayout llFavoriteSetting, android.widget.LinearLayout llHomeFavoriteIcon, android.widget.LinearLayout llNotice, com.drake.brv.PageRefreshLayout page, android.widget.RelativeLayout rlEmptyFavorite, android.widget.RelativeLayout rlFavorite, androidx.recyclerview.widget.RecyclerView rvHomeQuickMenu, com.google.android.material.tabs.TabLayout tlGame, android.widget.TextView tvFavoriteSetting, com.xy0.app.widget.AutoScrollTextView tvNotice, android.widget.TextView tvSubtitle, android.widget.TextView tvTitle, androidx.viewpager.widget.ViewPager vpFavorite, com.app.util.MyViewPager vpGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAddFavorite = btnAddFavorite;
    this.fabAdd = fabAdd;
    this.indicatorFavorite = indicatorFavorite;
    this.ivNotice = ivNotice;
    this.llFavoriteSetting = llFavoriteSetting;
    this.llHomeFavoriteIcon = llHomeFavoriteIcon;
    this.llNotice = llNotice;
    this.page = page;
    this.rlEmptyFavorite = rlEmptyFavorite;
    this.rlFavorite = rlFavorite;
    this.rvHomeQuickMenu = rvHomeQuickMenu;
    this.tlGame = tlGame;
    this.tvFavoriteSetting = tvFavoriteSetting;
    this.tvNotice = tvNotice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpFavorite = vpFavorite;
    this.vpGame = vpGame;
  }
  /**
   * getM returns this unchanged; it stays null until setM is called.
   */
  @Bindable
  protected AppNameModel mM;
  /**
   * Holds the fragment passed to setV; getV returns this reference as stored.
   */
  @Bindable
  protected HomeTheme3Fragment mV;
  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final android.widget.Button btnAddFavorite;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
  @NonNull
  public final com.xy0.app.widget.IndicatorView indicatorFavorite;
  @NonNull
  public final android.widget.ImageView ivNotice;
  @NonNull
  public final android.widget.LinearLayout llFavoriteSetting;
  @NonNull
  public final android.widget.LinearLayout llHomeFavoriteIcon;
  @NonNull
  public final android.widget.LinearLayout llNotice;
  @NonNull
  public final com.drake.brv.PageRefreshLayout page;
  @NonNull
  public final android.widget.RelativeLayout rlEmptyFavorite;
  @NonNull
  public final android.widget.RelativeLayout rlFavorite;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHomeQuickMenu;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlGame;
  @NonNull
  public final android.widget.TextView tvFavoriteSetting;
  @NonNull
  public final com.xy0.app.widget.AutoScrollTextView tvNotice;
  @NonNull
  public final android.widget.TextView tvSubtitle;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final androidx.viewpager.widget.ViewPager vpFavorite;
  @NonNull
  public final com.app.util.MyViewPager vpGame;

  /**
   * Abstract so the subclass can store the model and also schedule a rebind; assigning mM directly
   * would not update any view.
   */
  public abstract void setM(@Nullable AppNameModel homeModel);

  @Nullable
  public AppNameModel getM() {
    return mM;
  }

  /**
   * Same contract as setM: the subclass stores the fragment and requests a rebind.
   */
  public abstract void setV(@Nullable HomeTheme3Fragment fragment);

  @Nullable
  public HomeTheme3Fragment getV() {
    return mV;
  }

  /**
   * Passes the default DataBindingComponent; with attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static HomeTheme3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose which DataBindingComponent the binding adapters in this layout receive,
   * instead of the default one.
   */
  @NonNull
  @Deprecated
  public static HomeTheme3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTheme3Binding>inflateInternal(inflater, R.layout.fragment_home_theme3, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTheme3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTheme3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so no layout params from a container are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme3, null, false, component);
  }

  /**
   * The cast in the overload below assumes that view is the root of a fragment_home_theme3 layout.
   */
  public static HomeTheme3Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTheme3Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeTheme3Binding) ViewDataBinding.bind(component, view, R.layout.fragment_home_theme3);
  }
}
