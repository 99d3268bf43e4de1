/*
 * Binding for the item_chess_game layout. It exposes the FrameLayout item and the ImageView
 * ivImage and holds one bindable GameItem, mM, whose image drives ivImage in the subclass. Callers
 * get an instance from the inflate or bind factories, then hand the row's GameItem to setM. getM
 * returns whatever was last set, which may be null.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.lottery.model.ChessGameListModel.ChessGameListData.GameItem;
import com.velrifen.vbenf.R;

public abstract class ChessGameItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final ImageView ivImage;

  /**
   * Set through setM, which also marks the binding dirty and notifies listeners; writing the field
   * directly would skip both.
   */
  @Bindable
  protected GameItem mM;

  protected ChessGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout item, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivImage = ivImage;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind; null is allowed
   * and leads to a null image value being bound.
   */
  public abstract void setM(@Nullable GameItem M);

  @Nullable
  public GameItem getM() {
    return mM;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; pass the parent with false when the
   * caller will add the view itself.
   */
  @NonNull
  public static ChessGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ChessGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chess_game, root, attachToRoot, component);
  }

  @NonNull
  public static ChessGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ChessGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chess_game, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chess_game without inflating it again.
   */
  public static ChessGameItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ChessGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChessGameItemBinding)ViewDataBinding.bind(component, view, R.layout.item_chess_game);
  }
}
