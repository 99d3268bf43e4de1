/*
 * Declares the view handles and the single bindable record for one row of the solitaire details
 * list, plus static helpers that inflate or bind R.layout.item_solitaire_details. Each inflate or
 * bind overload delegates to ViewDataBinding, which returns the concrete subclass. That subclass
 * passes the seven views into this constructor and implements setM to refresh them. A row is used
 * by creating or binding it, then calling setM with the record to show.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chatgame.client.R;
import com.xy0.app.chat.bean.RedGameDetailsModel;

public abstract class ItemSolitaireDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoseOrWin;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvAvoidDeaths;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSolitaire;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinAmounts;

  /**
   * Row record assigned through setM. It is null until set, and the subclass then shows default
   * values.
   */
  @Bindable
  protected RedGameDetailsModel.Data.Record mM;

  /**
   * The subclass passes the views by position, so the order here has to match: the two ImageViews
   * first, then the five TextViews in this order.
   */
  protected ItemSolitaireDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoseOrWin, ImageView ivUserIcon, TextView tvAvoidDeaths, TextView tvNickName,
      TextView tvSolitaire, TextView tvTime, TextView tvWinAmounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoseOrWin = ivLoseOrWin;
    this.ivUserIcon = ivUserIcon;
    this.tvAvoidDeaths = tvAvoidDeaths;
    this.tvNickName = tvNickName;
    this.tvSolitaire = tvSolitaire;
    this.tvTime = tvTime;
    this.tvWinAmounts = tvWinAmounts;
  }

  public abstract void setM(@Nullable RedGameDetailsModel.Data.Record detail);

  @Nullable
  public RedGameDetailsModel.Data.Record getM() {
    return mM;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies its
   * layout params.
   */
  @NonNull
  public static ItemSolitaireDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSolitaireDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_solitaire_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSolitaireDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ItemSolitaireDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_solitaire_details, null, false, component);
  }

  /**
   * Binds a view already inflated from item_solitaire_details, using the default component.
   */
  public static ItemSolitaireDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ItemSolitaireDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSolitaireDetailsBinding)ViewDataBinding.bind(component, view, R.layout.item_solitaire_details);
  }
}
