/*
 * Binds the ten view fields of OGOrderDetailActivity to views by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the other
 * searches any root it is given. Binding has to run after the layout is set, because every lookup
 * must find its view.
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
import com.velrifen.vbenf.R;

public class OGOrderDetailActivity_ViewBinding implements Unbinder {
  private OGOrderDetailActivity target;

  @UiThread
  public OGOrderDetailActivity_ViewBinding(OGOrderDetailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OGOrderDetailActivity_ViewBinding(OGOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when the id is missing or
    // the view has another type.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameNumber = Utils.findRequiredViewAsType(source, R.id.tvGameNumber, "field 'tvGameNumber'", TextView.class);
    target.tvBetArea = Utils.findRequiredViewAsType(source, R.id.tvBetArea, "field 'tvBetArea'", TextView.class);
    target.tvBetMoney = Utils.findRequiredViewAsType(source, R.id.tvBetMoney, "field 'tvBetMoney'", TextView.class);
    target.tvUsedBet = Utils.findRequiredViewAsType(source, R.id.tvUsedBet, "field 'tvUsedBet'", TextView.class);
    target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tvWinMoney, "field 'tvWinMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OGOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target. Nulling the fields afterwards
    // releases the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.ivImage = null;
    target.tvUserName = null;
    target.tvGameName = null;
    target.tvGameNumber = null;
    target.tvBetArea = null;
    target.tvBetMoney = null;
    target.tvUsedBet = null;
    target.tvWinMoney = null;
    target.tvTime = null;
  }
}
