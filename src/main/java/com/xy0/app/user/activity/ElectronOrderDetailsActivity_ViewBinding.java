/*
 * Binds the ten views of ElectronOrderDetailsActivity into its fields by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given root. Each lookup throws, naming the field, if the id is missing or of the
 * wrong type.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.mobile.app.R;

public class ElectronOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ElectronOrderDetailsActivity target;

  @UiThread
  public ElectronOrderDetailsActivity_ViewBinding(ElectronOrderDetailsActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronOrderDetailsActivity_ViewBinding(ElectronOrderDetailsActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvElectronName = Utils.findRequiredViewAsType(source, R.id.tvElectronName, "field 'tvElectronName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tvRoomNumber, "field 'tvRoomNumber'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tvBelong, "field 'tvBelong'", TextView.class);
    target.tvBetMoney = Utils.findRequiredViewAsType(source, R.id.tvBetMoney, "field 'tvBetMoney'", TextView.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tvGetMoney, "field 'tvGetMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronOrderDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the views are cleared, so the binding no longer holds the activity.
    this.target = null;

    // Drops each view reference held by the activity.
    target.normalTitle = null;
    target.ivImage = null;
    target.tvElectronName = null;
    target.tvUserName = null;
    target.tvOrderNumber = null;
    target.tvRoomNumber = null;
    target.tvRecord = null;
    target.tvBelong = null;
    target.tvBetMoney = null;
    target.tvGetMoney = null;
  }
}
