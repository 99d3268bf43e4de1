/*
 * Binds RechargeQrActivity's seven views by id and clears them again on unbind. The one-argument
 * constructor searches the activity's decor view. Each lookup fails during binding, with a message
 * naming the field, if the id is missing or the view has a different type.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class RechargeQrActivity_ViewBinding implements Unbinder {
  private RechargeQrActivity target;

  @UiThread
  public RechargeQrActivity_ViewBinding(RechargeQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeQrActivity_ViewBinding(RechargeQrActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.itemPayWay = Utils.findRequiredViewAsType(source, R.id.itemPayWay, "field 'itemPayWay'", ItemView.class);
    target.itemPayOrderNum = Utils.findRequiredViewAsType(source, R.id.itemPayOrderNum, "field 'itemPayOrderNum'", ItemView.class);
    target.itemPayNum = Utils.findRequiredViewAsType(source, R.id.itemPayNum, "field 'itemPayNum'", ItemView.class);
    target.itemPayMoney = Utils.findRequiredViewAsType(source, R.id.itemPayMoney, "field 'itemPayMoney'", ItemView.class);
    target.itemViewName = Utils.findRequiredViewAsType(source, R.id.itemView_name, "field 'itemViewName'", TextView.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeQrActivity target = this.target;
    // A second unbind throws because target was cleared by the first. target is cleared before the
    // fields, so the instance cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.itemPayWay = null;
    target.itemPayOrderNum = null;
    target.itemPayNum = null;
    target.itemPayMoney = null;
    target.itemViewName = null;
    target.ivQR = null;
  }
}
