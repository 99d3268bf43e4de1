/*
 * Declares the data-binding class for the activity_image_wallet layout, which exposes one view,
 * the NormalTitle widget, and has no bindable variables. Every inflate and bind factory ends in
 * ViewDataBinding with this layout id. The overloads differ only in whether a parent, an attach
 * flag or an explicit DataBindingComponent is supplied; those without a component use the default
 * one.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrifen.vbenf.R;

public abstract class ImageWalletBinding extends androidx.databinding.ViewDataBinding {

  /**
   * normalTitle is the only view this class receives; everything else goes to ViewDataBinding.
   */
  protected ImageWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.xy0.app.widget.NormalTitle normalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = normalTitle;
  }
  @NonNull
  public final com.xy0.app.widget.NormalTitle normalTitle;

  @NonNull
  public static ImageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overload that takes a parent ends here; the parentless overloads end at
    // the variant below.
    return ViewDataBinding.<ImageWalletBinding>inflateInternal(inflater, R.layout.activity_image_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ImageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so no layout params from a container are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_wallet, null, false, component);
  }

  public static ImageWalletBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageWalletBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_wallet);
  }
}
