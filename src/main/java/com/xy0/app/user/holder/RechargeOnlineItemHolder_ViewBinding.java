/*
 * Assigns RechargeOnlineItemHolder's two images, two texts and divider from the row view when
 * constructed, and clears them on unbind. A second unbind throws IllegalStateException because
 * target has already been set to null.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class RechargeOnlineItemHolder_ViewBinding implements Unbinder {
  private RechargeOnlineItemHolder target;

  @UiThread
  public RechargeOnlineItemHolder_ViewBinding(RechargeOnlineItemHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, with the field name in the message.
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.ivRecommend, "field 'ivRecommend'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    // The divider is taken as a plain View, so findRequiredView only checks that the id exists and
    // performs no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeOnlineItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommend = null;
    target.tvPayName = null;
    target.tvTip = null;
    target.ivCheck = null;
    target.divider = null;
  }
}
