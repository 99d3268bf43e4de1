/*
 * Declares the typed binding for the fragment_theme4_game layout, which exposes a single
 * RecyclerView and has no bindable variables. The inflate and bind overloads all go through
 * ViewDataBinding with that layout id, and DataBindingUtil's default component is used when none
 * is passed. Callers get the list view from rvTheme4Game after inflating and set it up themselves.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;

public abstract class Theme4GameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTheme4Game;

  /**
   * The subclass supplies the RecyclerView it located in the inflated layout.
   */
  protected Theme4GameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTheme4Game) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTheme4Game = rvTheme4Game;
  }

  @NonNull
  public static Theme4GameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Theme4GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Theme4GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters for the inflated
    // view.
    return ViewDataBinding.<Theme4GameFragmentBinding>inflateInternal(inflater, R.layout.fragment_theme4_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Theme4GameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Theme4GameFragmentBinding>inflateInternal(inflater, R.layout.fragment_theme4_game, null, false, component);
  }

  public static Theme4GameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Theme4GameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by looking up the binding for this layout id and casting the
    // result.
    return (Theme4GameFragmentBinding)bind(component, view, R.layout.fragment_theme4_game);
  }
}
