/*
 * Declares the view fields, bindable variables and factory methods for the one-button dialog
 * layout, and leaves the setters to a subclass. The inflate overloads without a component fall
 * through to the default component from DataBindingUtil. Those that take a component go through
 * inflateInternal with the dialog layout id, and bind attaches to a view already inflated from
 * that layout. Callers then read the three text views from the fields and supply data with setM
 * and setV.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.res.R;
import com.xy0.app.chat.OneButtonDialogActivity;
import com.app.chat.bean.ActionDialogModel;

public abstract class ActivityOneButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTipContext;
    @NonNull
    public final TextView tvTipTitle;
  /**
   * mM and mV are written by the subclass setters; the getters return whatever was last set, which
   * may be null.
   */
  @Bindable
  protected ActionDialogModel mM;
  @Bindable
  protected OneButtonDialogActivity mV;
  protected ActivityOneButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvTipContext, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTipContext = tvTipContext;
    this.tvTipTitle = tvTipTitle;
  }
  public abstract void setM(@Nullable ActionDialogModel M);
  @Nullable
  public ActionDialogModel getM() {
    return mM;
  }
  public abstract void setV(@Nullable OneButtonDialogActivity V);
  @Nullable
  public OneButtonDialogActivity getV() {
    return mV;
  }
  @NonNull
  public static ActivityOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on as given, so with a non-null root and true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOneButtonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_button_dialog, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOneButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view itself.
    return (ActivityOneButtonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_one_button_dialog, null, false, component);
  }
  public static ActivityOneButtonDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOneButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneButtonDialogBinding)ViewDataBinding.bind(component, view, R.layout.activity_one_button_dialog);
  }
}
