/*
 * Gives typed access to the item_theme5_game views (a CardView container with a logo ImageView and
 * a name TextView) and to one bindable ConfigModel.Data.Mobile.Home.Content. Factories inflate the
 * layout or bind an existing view through ViewDataBinding with R.layout.item_theme5_game, and fill
 * in the default component where none is given. setM is implemented by the concrete subclass.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.main.model.ConfigModel;
import com.lottery.app.R;

public abstract class ItemTheme5GameBinding extends ViewDataBinding {

  /**
   * Read by getM; nothing in this class assigns it, so it stays null unless a subclass's setM
   * stores a value.
   */
  @Bindable
  protected ConfigModel.Data.Mobile.Home.Content mM;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final TextView tvGameName;

  /**
   * Views arrive already looked up and are kept in final fields for the binding's lifetime, in the
   * order the subclass passes them.
   */
  protected ItemTheme5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView item, ImageView ivGameLogo, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivGameLogo = ivGameLogo;
        this.tvGameName = tvGameName;
  }

  public abstract void setM(@Nullable ConfigModel.Data.Mobile.Home.Content model);


  @Nullable
  public ConfigModel.Data.Mobile.Home.Content getM() {
    return mM;
  }





  @NonNull
  public static ItemTheme5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheme5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.item_theme5_game, root, attachToRoot, component);
  }

  /**
   * Inflates the view detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemTheme5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheme5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
    return inflateInternal(inflater, R.layout.item_theme5_game, null, false, component);
  }

  /**
   * Requires a view inflated from item_theme5_game, since the result is cast to this type.
   */
  public static ItemTheme5GameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheme5GameBinding bind(@NonNull View view, @Nullable  Object component) {
    return (ItemTheme5GameBinding)bind(component, view, R.layout.item_theme5_game);
  }

}
