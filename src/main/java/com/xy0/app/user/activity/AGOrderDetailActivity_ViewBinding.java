/*
 * Binds the AG order detail activity's view fields to views found by id and sets them back to null
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. findRequiredViewAsType fails, naming the quoted field, when an id
 * is absent under the root or the view has another type, so the layout must contain all ten ids.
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

public class AGOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the bound activity so unbind can clear its fields. It becomes null after the first
   * unbind, which is how a repeated unbind is detected.
   */
  private AGOrderDetailActivity target;

  @UiThread
  public AGOrderDetailActivity_ViewBinding(AGOrderDetailActivity target) {
    // The decor view is the root of the whole window, so this form works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AGOrderDetailActivity_ViewBinding(AGOrderDetailActivity target, View source) {
    this.target = target;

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
    AGOrderDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that may already have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields, so the binding no longer keeps the activity reachable once
    // unbinding starts.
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
