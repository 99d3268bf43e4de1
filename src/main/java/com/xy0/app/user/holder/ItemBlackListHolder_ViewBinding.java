/*
 * Binds the check box, avatar and two text views of a blacklist row to the holder by id, and nulls
 * them on unbind. Field names differ from the ids (check_all to checkAll, user_name to userName),
 * and the message passed with each lookup names the holder field, which is what the exception
 * reports if a view is missing or of the wrong type.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class ItemBlackListHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second call.
   */
  private ItemBlackListHolder target;

  @UiThread
  public ItemBlackListHolder_ViewBinding(ItemBlackListHolder target, View source) {
    this.target = target;

    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBlackListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAll = null;
    target.ivUserIcon = null;
    target.userName = null;
    target.userLevel = null;
  }
}
