/*
 * Binds MoreOnlineServiceActivity's title bar and list view by id, searching the decor view when
 * given only the activity, and clears both fields in unbind. A missing or mistyped view fails in
 * the constructor. A second unbind call throws because target is cleared on the first.
 */
package com.xy0.app.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.hostapp.client.R;

public class MoreOnlineServiceActivity_ViewBinding implements Unbinder {
  private MoreOnlineServiceActivity target;

  @UiThread
  public MoreOnlineServiceActivity_ViewBinding(MoreOnlineServiceActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreOnlineServiceActivity_ViewBinding(MoreOnlineServiceActivity target, View source) {
    this.target = target;

    target.normalMoreTitle = Utils.findRequiredViewAsType(source, R.id.normalMoreTitle, "field 'normalMoreTitle'", NormalTitle.class);
    target.moreRecyclerView = Utils.findRequiredViewAsType(source, R.id.moreRecyclerView, "field 'moreRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOnlineServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalMoreTitle = null;
    target.moreRecyclerView = null;
  }
}
