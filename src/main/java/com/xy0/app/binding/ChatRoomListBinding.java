/*
 * Declares the binding for the activity_chat_room_list2 layout. It holds typed references to the
 * search row (its container, text field and button), the PageRefreshLayout and the RecyclerView.
 * Its static factories either inflate the layout or wrap a view already inflated from it. Each
 * factory without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin, which hands the layout id to ViewDataBinding to create the concrete binding
 * returned as this type.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.velrifen.vbenf.R;

public abstract class ChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvChatRoom;

  /**
   * Subclasses pass in the views they located, and the constructor only stores them;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ChatRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText etSearch, PageRefreshLayout page, RelativeLayout rlSearch,
      RecyclerView rvChatRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.page = page;
    this.rlSearch = rlSearch;
    this.rvChatRoom = rvChatRoom;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_room_list2, null, false, component);
  }

  /**
   * The view must come from activity_chat_room_list2, because the cast on the result assumes that.
   */
  public static ChatRoomListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ChatRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRoomListBinding)ViewDataBinding.bind(component, view, R.layout.activity_chat_room_list2);
  }
}
