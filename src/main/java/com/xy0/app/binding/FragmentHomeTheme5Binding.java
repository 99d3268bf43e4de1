/*
 * Declares the binding for the fifth home-theme fragment layout: fifteen view fields, one bindable
 * fragment variable, and the inflate and bind factories. A subclass supplies setV and passes the
 * views into the constructor, which stores them in fixed fields the fragment can use directly.
 * Inflation without a component uses the default component from DataBindingUtil. The deprecated
 * overloads take a component and go through inflateInternal or ViewDataBinding.bind with the
 * fifth-theme layout id. The only variable is the fragment V.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.res.R;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.xy0.app.main.theme.HomeTheme5Fragment;
import com.xy0.app.widget.AutoScrollTextView;
import com.youth.banner.Banner;

public abstract class FragmentHomeTheme5Binding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final CardView cvHotGame;
    /**
     * gpLoginFalse and gpLoginTrue are ConstraintLayout groups, so changing a group's visibility
     * applies it to every view that group references.
     */
    @NonNull
    public final Group gpLoginFalse;
    @NonNull
    public final Group gpLoginTrue;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final PageRefreshLayout page;
    @NonNull
    public final RecyclerView rvHotGame;
    @NonNull
    public final TabLayout tlGame;
    @NonNull
    public final AutoScrollTextView tvNotice;
    @NonNull
    public final TextView tvUserBalance;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ViewPager vpGame;
  /**
   * Written by the subclass setter; getV returns the last value set, or null before any call.
   */
  @Bindable
  protected HomeTheme5Fragment mV;
  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected FragmentHomeTheme5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnLogin, Button btnRegister, CardView cvHotGame, Group gpLoginFalse,
      Group gpLoginTrue, ImageView ivLogo, LinearLayout llNotice, PageRefreshLayout page,
      RecyclerView rvHotGame, TabLayout tlGame, AutoScrollTextView tvNotice, TextView tvUserBalance,
      TextView tvUserName, ViewPager vpGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cvHotGame = cvHotGame;
    this.gpLoginFalse = gpLoginFalse;
    this.gpLoginTrue = gpLoginTrue;
    this.ivLogo = ivLogo;
    this.llNotice = llNotice;
    this.page = page;
    this.rvHotGame = rvHotGame;
    this.tlGame = tlGame;
    this.tvNotice = tvNotice;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.vpGame = vpGame;
  }
  public abstract void setV(@Nullable HomeTheme5Fragment V);
  @Nullable
  public HomeTheme5Fragment getV() {
    return mV;
  }
  @NonNull
  public static FragmentHomeTheme5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeTheme5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeTheme5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme5, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentHomeTheme5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHomeTheme5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (FragmentHomeTheme5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_theme5, null, false, component);
  }
  public static FragmentHomeTheme5Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHomeTheme5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view passed in must come from the fifth-theme layout.
    return (FragmentHomeTheme5Binding)ViewDataBinding.bind(component, view, R.layout.fragment_home_theme5);
  }
}
