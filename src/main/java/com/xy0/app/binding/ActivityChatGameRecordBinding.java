/*
 * Declares the typed view handles and the two bindable variables for the chat game record layout,
 * and provides the static entry points that create a binding from it. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_chat_game_record, which returns
 * the concrete generated subclass. That subclass passes the located views into this constructor
 * and implements the two abstract setters. Callers inflate or bind first, then call setView and
 * setM, and reach views such as tvTotalMoney through the public final fields.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chatgame.client.R;
import com.drake.brv.PageRefreshLayout;
import com.xy0.app.chat.ChatGameRecordActivity;
import com.app.chat.bean.ChatGameRecordModel;
import com.xy0.app.widget.DateMenuPopTitle;

public abstract class ActivityChatGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final DateMenuPopTitle normalTitle;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView ryView;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Holds the screen passed to setView; getView returns it, and it stays null until set.
   */
  @Bindable
  protected ChatGameRecordActivity mView;

  /**
   * Record passed to setM; the subclass reads its total money on each rebind of tvTotalMoney.
   */
  @Bindable
  protected ChatGameRecordModel.ChatGameRecordData mM;

  /**
   * Subclasses pass views they have already located in the inflated layout. _localFieldCount is
   * the number of observable fields the subclass tracks, which is zero in
   * ActivityChatGameRecordBindingImpl.
   */
  protected ActivityChatGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateMenuPopTitle normalTitle, PageRefreshLayout pageRefresh, RecyclerView ryView,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTitle = normalTitle;
    this.pageRefresh = pageRefresh;
    this.ryView = ryView;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setView(@Nullable ChatGameRecordActivity view);

  @Nullable
  public ChatGameRecordActivity getView() {
    return mView;
  }

  public abstract void setM(@Nullable ChatGameRecordModel.ChatGameRecordData gameRecord);

  @Nullable
  public ChatGameRecordModel.ChatGameRecordData getM() {
    return mM;
  }

  /**
   * root supplies the layout params for the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ActivityChatGameRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityChatGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityChatGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_game_record, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_chat_game_record, because the deprecated
   * overload casts the result to this type.
   */
  public static ActivityChatGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityChatGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatGameRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat_game_record);
  }
}
