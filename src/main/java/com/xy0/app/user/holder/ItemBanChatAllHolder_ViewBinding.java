/*
 * Binds the avatar image and the member label view of a chat member row to the holder by id, and
 * releases both on unbind. The label is looked up as the custom member view type, so the layout
 * must use that class for this id or the lookup throws.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.chat.widget.ChatElderBrotherView;
import com.mainapp.client.R;

public class ItemBanChatAllHolder_ViewBinding implements Unbinder {
  private ItemBanChatAllHolder target;

  @UiThread
  public ItemBanChatAllHolder_ViewBinding(ItemBanChatAllHolder target, View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.cebv_member = Utils.findRequiredViewAsType(source, R.id.cebv_member, "field 'cebv_member'", ChatElderBrotherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBanChatAllHolder target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.cebv_member = null;
  }
}
