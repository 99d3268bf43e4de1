/*
 * Exposes typed references to the fragment_home_theme1 views and two bindable values, a
 * HomeTheme1Fragment and an AppNameModel, plus static factories that inflate that layout or bind
 * an existing view of it. Every factory finishes in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_theme1, which returns the concrete subclass. setV and setM are left
 * abstract for that subclass to implement, and getV and getM only read mV and mM, which nothing
 * here assigns.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xy0.app.main.theme.HomeTheme1Fragment;
import com.xy0.app.main.theme.brand.AppNameModel;
import com.xy0.app.widget.AutoScrollTextView;
import com.xy0.app.widget.IndicatorView;
import com.youth.banner.Banner;
import com.lottery.app.R;

public abstract class FragmentHomeTheme1Binding extends ViewDataBinding {

  /**
   * Two bindable slots, readable through getV and getM; both are null until something outside this
   * class assigns them.
   */
  @Bindable
  protected HomeTheme1Fragment mV;

  @Bindable
  protected AppNameModel mM;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAddFavorite;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final IndicatorView indicatorFavorite;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llFavoriteSetting;

  @NonNull
  public final LinearLayout llMoreGame;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlEmptyFavorite;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final RecyclerView rvHomeHotGame;

  @NonNull
  public final RecyclerView rvHomeOtherGame;

  @NonNull
  public final RecyclerView rvHomeQuickMenu;

  @NonNull
  public final TextView tvFavoriteSetting;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AutoScrollTextView tvNotice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpFavorite;

  /**
   * All view references arrive already resolved and are stored once in final fields, so they never
   * change for the life of the binding. The argument order must match the order in which a
   * subclass passes its looked-up views, or fields would point at the wrong widgets.
   */
  protected FragmentHomeTheme1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Banner banner, Button btnAddFavorite, FloatingActionButton fabAdd,
                                      IndicatorView indicatorFavorite, ImageView ivNotice, LinearLayout llFavoriteSetting,
                                      LinearLayout llMoreGame, LinearLayout llNotice, PageRefreshLayout page,
                                      RelativeLayout rlEmptyFavorite, RelativeLayout rlFavorite, RecyclerView rvHomeHotGame,
                                      RecyclerView rvHomeOtherGame, RecyclerView rvHomeQuickMenu,
                                      TextView tvFavoriteSetting, TextView tvHotGame, TextView tvMore,
                                      AutoScrollTextView tvNotice, TextView tvSubtitle, TextView tvTitle,
                                      ViewPager vpFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnAddFavorite = btnAddFavorite;
        this.fabAdd = fabAdd;
        this.indicatorFavorite = indicatorFavorite;
        this.ivNotice = ivNotice;
        this.llFavoriteSetting = llFavoriteSetting;
        this.llMoreGame = llMoreGame;
        this.llNotice = llNotice;
        this.page = page;
        this.rlEmptyFavorite = rlEmptyFavorite;
        this.rlFavorite = rlFavorite;
        this.rvHomeHotGame = rvHomeHotGame;
        this.rvHomeOtherGame = rvHomeOtherGame;
        this.rvHomeQuickMenu = rvHomeQuickMenu;
        this.tvFavoriteSetting = tvFavoriteSetting;
        this.tvHotGame = tvHotGame;
        this.tvMore = tvMore;
        this.tvNotice = tvNotice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vpFavorite = vpFavorite;
  }

  /**
   * Implementations decide how each value reaches the views; the annotation allows null.
   */
  public abstract void setV(@Nullable HomeTheme1Fragment fragment);

  public abstract void setM(@Nullable AppNameModel model);


  @Nullable
  public HomeTheme1Fragment getV() {
    return mV;
  }

  @Nullable
  public AppNameModel getM() {
    return mM;
  }





  /**
   * Uses the default binding component; root supplies layout parameters for the inflated view, and
   * when attachToRoot is true the view is also added to root.
   */
  @NonNull
  public static FragmentHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // The layout id selects which layout is inflated, and the result comes back typed as this
    // binding.
    return inflateInternal(inflater, R.layout.fragment_home_theme1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is returned unattached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeTheme1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTheme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.fragment_home_theme1, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_home_theme1; the cast in the two-argument
   * overload depends on that layout id matching the view.
   */
  public static FragmentHomeTheme1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTheme1Binding bind(@NonNull View view, @Nullable  Object component) {
    return (FragmentHomeTheme1Binding)bind(component, view, R.layout.fragment_home_theme1);
  }

}
