/*
 * Holds typed references to the five views of item_chat_room_list: the row container, a lock icon
 * and three TextViews. It declares no bindable variables, so callers fill these views directly
 * through the final fields after getting an instance from inflate or bind. The short inflate and
 * bind overloads look up DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate or bind against the fixed layout id.
 */
package com.xy0.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrifen.vbenf.R;

public abstract class ChatRoomListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvIntoRoom;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  /**
   * Stores each view once; the fields are final, so a binding never switches to other views after
   * construction.
   */
  protected ChatRoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, ImageView ivLock, TextView tvIntoRoom, TextView tvRoomName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivLock = ivLock;
    this.tvIntoRoom = tvIntoRoom;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomListItemBinding>inflateInternal(inflater, R.layout.item_chat_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout_* attributes of the row's root
    // view, and the caller must attach the row itself.
    return ViewDataBinding.<ChatRoomListItemBinding>inflateInternal(inflater, R.layout.item_chat_room_list, null, false, component);
  }

  public static ChatRoomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated item_chat_room_list layout.
    return (ChatRoomListItemBinding)bind(component, view, R.layout.item_chat_room_list);
  }
}
