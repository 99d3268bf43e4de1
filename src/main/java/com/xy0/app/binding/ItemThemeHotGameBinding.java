/*
 * Declares the view references and the model property for the item_theme1_hot_game layout, along
 * with the static ways to obtain a binding for it. inflate builds that layout, and bind attaches
 * to a view that is already inflated. Both go through ViewDataBinding, using either the given
 * component or DataBindingUtil's default one, and cast the result to this type.
 * ItemThemeHotGameBindingImpl supplies setM and the code that writes values to the views, while
 * getM returns whatever setM last stored.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.xy0.app.main.model.ConfigTheme12Model;
import com.velrifen.vbenf.R;

public abstract class ItemThemeHotGameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvBetPersonCountValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJackpotValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvWinRate;

  @Bindable
  protected ConfigTheme12Model.Data.Mobile.Home mM;

  protected ItemThemeHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, CardView item, ImageView ivLogo, BGAProgressBar progress,
      TextView tvBetPersonCountValue, TextView tvDate, TextView tvJackpotValue, TextView tvName,
      TextView tvPersonCount, TextView tvPrize, TextView tvWinRate) {
    // The local field count sets how many observable objects the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.item = item;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tvBetPersonCountValue = tvBetPersonCountValue;
    this.tvDate = tvDate;
    this.tvJackpotValue = tvJackpotValue;
    this.tvName = tvName;
    this.tvPersonCount = tvPersonCount;
    this.tvPrize = tvPrize;
    this.tvWinRate = tvWinRate;
  }

  public abstract void setM(@Nullable ConfigTheme12Model.Data.Mobile.Home model);

  @Nullable
  public ConfigTheme12Model.Data.Mobile.Home getM() {
    return mM;
  }

  @NonNull
  public static ItemThemeHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemThemeHotGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theme1_hot_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is detached and
    // the caller has to add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemThemeHotGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theme1_hot_game, null, false, component);
  }

  public static ItemThemeHotGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeHotGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_theme1_hot_game layout id, and the result is cast, so the view has to
    // come from that layout.
    return (ItemThemeHotGameBinding)ViewDataBinding.bind(component, view, R.layout.item_theme1_hot_game);
  }
}
