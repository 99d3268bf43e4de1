/*
 * Gives typed access to the fragment_theme5_game layout, whose only field is the RecyclerView
 * rvTheme5Game, with no variables or setters. The inflate and bind overloads without a component
 * argument forward to versions that use DataBindingUtil's default component. Those call
 * inflateInternal or bind with this layout and cast the result to this type.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redpacket.app.R;

public abstract class Theme5GameBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvTheme5Game;

  // constructor
  protected Theme5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTheme5Game) {
    // The superclass gets the component, root and observed-field count before the RecyclerView is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);

    this.rvTheme5Game = rvTheme5Game;
  } // end constructor

  // initialize and inflate
  @NonNull
  public static Theme5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Theme5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; the cast fails with
    // ClassCastException if another binding type comes back.
    return (Theme5GameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme5_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static Theme5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Theme5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the view detached, so the caller must add the binding's root
    // view itself.
    return (Theme5GameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme5_game, null, false, bindingComponent);
  }

  // bind
  public static Theme5GameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Theme5GameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (Theme5GameBinding)bind(bindingComponent, view, R.layout.fragment_theme5_game);
  }

}
