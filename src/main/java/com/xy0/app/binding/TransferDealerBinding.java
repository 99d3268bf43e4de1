/*
 * Binding for activity_transfer_dealer. It exposes the search bar (its LinearLayout, SearchView
 * and Button), the NormalTitle header and the RecyclerView, and holds the TransferDealerActivity
 * as the bindable variable mView. The static factories inflate the layout or wrap an existing
 * view, each forwarding DataBindingUtil's default component to the deprecated overload that names
 * the layout id. In the subclass, the activity reaches btnSearch's click handling only after it is
 * passed to setView.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.chat.TransferDealerActivity;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public abstract class TransferDealerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final RecyclerView ryView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setView is called; getView returns the value as last set.
   */
  @Bindable
  protected TransferDealerActivity mView;

  /**
   * Stores the views in the order the subclass passes them; no lookup happens here.
   */
  protected TransferDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, NormalTitle normalTitle, RecyclerView ryView, LinearLayout searchBar,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.normalTitle = normalTitle;
    this.ryView = ryView;
    this.searchBar = searchBar;
    this.searchView = searchView;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind so the new activity is applied
   * on the next binding pass.
   */
  public abstract void setView(@Nullable TransferDealerActivity view);

  @Nullable
  public TransferDealerActivity getView() {
    return mView;
  }

  /**
   * root gives layout parameters and attachToRoot decides whether the view is added to it, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static TransferDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TransferDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static TransferDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static TransferDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_dealer, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_transfer_dealer; the result is cast to this type.
   */
  public static TransferDealerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static TransferDealerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransferDealerBinding)ViewDataBinding.bind(component, view, R.layout.activity_transfer_dealer);
  }
}
