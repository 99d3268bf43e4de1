/*
 * Abstract view holder for the activity_chess_game layout. It exposes the layout's back icon,
 * state container, tab strip, two text views and pager as final fields, and holds one bindable
 * ChessGameActivity. Every static inflate and bind method resolves R.layout.activity_chess_game
 * through the data binding library and casts the result to this type. Callers then pass the
 * activity to setV, and the subclass attaches it to views on its next bind pass.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.xy0.app.lottery.ChessGameActivity;
import com.lottery.app.R;

public abstract class ActivityChessGameBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final StateLayout state;
  @NonNull
  public final TabLayout tlCategory;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager vpChessGame;

  // variables
  @Bindable
  protected ChessGameActivity mV;

  /**
   * Receives views the subclass has already located and stores each one once. localFieldCount is
   * passed unchanged to the base class.
   */
  protected ActivityChessGameBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView ivBack
      , StateLayout state
      , TabLayout tlCategory
      , TextView tvSubtitle
      , TextView tvTitle
      , ViewPager vpChessGame
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.state = state;
    this.tlCategory = tlCategory;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpChessGame = vpChessGame;
  }

  /**
   * The subclass stores the activity in mV and schedules a rebind. getV only reads that field, so
   * it returns null until setV has been called.
   */
  public abstract void setV(@Nullable ChessGameActivity v);

  @Nullable
  public ChessGameActivity getV() {
    return mV;
  }

  @NonNull
  public static ActivityChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, root only supplies layout
    // params, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChessGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chess_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChessGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChessGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chess_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chess_game instead of inflating a new one, so the
   * view must come from that layout.
   */
  public static ActivityChessGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChessGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChessGameBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_chess_game);
  }
}
