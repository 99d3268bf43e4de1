/*
 * Declares the data-binding class for the item_real_person_game layout, which exposes one
 * ImageView named item and one bindable variable holding a GamePlatformModel.MapValue.Content in
 * mM. Instances come from the static inflate or bind factories. The subclass implements setM to
 * store the content and refresh the views, and getM returns whatever was last stored.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.GamePlatformModel;
import com.velrifen.vbenf.R;

public abstract class ItemRealPersonGameBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The single ImageView is kept in the final field item; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemRealPersonGameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }
  /**
   * Null until setM runs; getM returns it as stored.
   */
  @Bindable
  protected GamePlatformModel.MapValue.Content mM;
  @NonNull
  public final android.widget.ImageView item;

  /**
   * Abstract so the subclass can record the change and schedule a rebind as well as storing
   * content.
   */
  public abstract void setM(@Nullable GamePlatformModel.MapValue.Content content);

  @Nullable
  public GamePlatformModel.MapValue.Content getM() {
    return mM;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemRealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealPersonGameBinding>inflateInternal(inflater, R.layout.item_real_person_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealPersonGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealPersonGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_real_person_game, null, false, component);
  }

  public static ItemRealPersonGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealPersonGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRealPersonGameBinding) ViewDataBinding.bind(component, view, R.layout.item_real_person_game);
  }
}
