/*
 * Binds the activity_chat_game_tip layout: inflate or bind returns an instance that holds the
 * title widget, the list and four text views as final fields, plus one bindable GameIntroModel.
 * Each static entry point without a component argument forwards to its overload with
 * DataBindingUtil's default component. Those overloads call into ViewDataBinding with this layout
 * id and cast the result to this type. How a model set through setM reaches the views is left to
 * the implementing subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.redpacket.app.R;
import com.app.chat.bean.GameIntroModel;
import com.xy0.app.widget.NormalTitle;

public abstract class ChatGameTipBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected GameIntroModel mM;

  // views
  @NonNull
  public final NormalTitle normalTitle;

  @NonNull
  public final RecyclerView ryView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCowBonus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  // constructor
  protected ChatGameTipBinding(Object _bindingComponent, View _root, int _localFieldCount, NormalTitle normalTitle,
      RecyclerView ryView, TextView tvContent, TextView tvCowBonus, TextView tvName, TextView tvTip) {
    // The superclass receives the binding component, the inflated root and the count of observed
    // local fields, and only then are the view fields stored in argument order.
    super(_bindingComponent, _root, _localFieldCount);

    this.normalTitle = normalTitle;
    this.ryView = ryView;
    this.tvContent = tvContent;
    this.tvCowBonus = tvCowBonus;
    this.tvName = tvName;
    this.tvTip = tvTip;
  } // end constructor

  // variable accessors
  @Nullable
  public GameIntroModel getM() {
    return mM;
  }

  // initialize and inflate
  @NonNull
  public static ChatGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload behaves like the four-argument
    // one given that component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true;
    // the cast throws ClassCastException if a binding of another type comes back.
    return (ChatGameTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false the view is inflated detached, and the caller must add the
    // binding's root view to a container itself.
    return (ChatGameTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_tip, null, false, bindingComponent);
  }

  // bind
  public static ChatGameTipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGameTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one; the layout id selects
    // which binding the library builds for it.
    return (ChatGameTipBinding)bind(bindingComponent, view, R.layout.activity_chat_game_tip);
  }

  // variable setters
  public abstract void setM(@Nullable GameIntroModel M);

}
