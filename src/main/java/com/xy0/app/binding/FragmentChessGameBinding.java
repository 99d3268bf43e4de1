/*
 * Abstract holder for the fragment_chess_game layout. It exposes the refresh container and the
 * RecyclerView inside it, and declares no bindable variables. Every inflate and bind overload ends
 * in the data binding library with R.layout.fragment_chess_game and a cast to this type, so that
 * layout must produce this binding.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lottery.app.R;

public abstract class FragmentChessGameBinding extends ViewDataBinding {

  // views
  @NonNull
  public final PageRefreshLayout page;
  @NonNull
  public final RecyclerView rvChessGame;

  /**
   * Stores the two views the subclass located. localFieldCount is passed unchanged to the base
   * class.
   */
  protected FragmentChessGameBinding(Object bindingComponent, View root, int localFieldCount
      , PageRefreshLayout page
      , RecyclerView rvChessGame
      ) {
    super(bindingComponent, root, localFieldCount);
    this.page = page;
    this.rvChessGame = rvChessGame;
  }

  @NonNull
  public static FragmentChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChessGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chess_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChessGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChessGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChessGameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chess_game, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_chess_game view instead of creating a new one.
   */
  public static FragmentChessGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChessGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChessGameBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_chess_game);
  }
}
