/*
 * Connects the four annotated view fields of ChatRoomListHolder to their views. The constructor
 * finds each id under the given root view and casts it to the field's type, failing with a message
 * that names the field if the view is absent or of another type. unbind clears all four fields and
 * drops the target reference, so the binding no longer holds the holder or its views.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class ChatRoomListHolder_ViewBinding implements Unbinder {
  private ChatRoomListHolder target;

  @UiThread
  public ChatRoomListHolder_ViewBinding(ChatRoomListHolder target, View source) {
    this.target = target;

    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvIntoRoom = Utils.findRequiredViewAsType(source, R.id.tvIntoRoom, "field 'tvIntoRoom'", TextView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.ivLock, "field 'ivLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoomName = null;
    target.tvState = null;
    target.tvIntoRoom = null;
    target.ivLock = null;
  }
}
