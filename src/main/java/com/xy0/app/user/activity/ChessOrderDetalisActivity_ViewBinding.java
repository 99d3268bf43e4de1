/*
 * Binds ten views of ChessOrderDetalisActivity by id and releases them. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must already be
 * set. Each findRequiredViewAsType call throws if its id is missing or the view is not the
 * declared type, naming the field in the message. unbind drops the stored target, then nulls every
 * bound field, and a second call throws IllegalStateException. After unbind, any activity code
 * that touches these fields gets null.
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

public class ChessOrderDetalisActivity_ViewBinding implements Unbinder {
  private ChessOrderDetalisActivity target;

  @UiThread
  public ChessOrderDetalisActivity_ViewBinding(ChessOrderDetalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessOrderDetalisActivity_ViewBinding(ChessOrderDetalisActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message, so they should match the
    // activity's field names to keep failures readable.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvChessName = Utils.findRequiredViewAsType(source, R.id.tvChessName, "field 'tvChessName'", TextView.class);
    target.tvChessNumber = Utils.findRequiredViewAsType(source, R.id.tvChessNumber, "field 'tvChessNumber'", TextView.class);
    target.tvShowMoney = Utils.findRequiredViewAsType(source, R.id.tvShowMoney, "field 'tvShowMoney'", TextView.class);
    target.tvShowUsed = Utils.findRequiredViewAsType(source, R.id.tvShowUsed, "field 'tvShowUsed'", TextView.class);
    target.tvShowRoomFee = Utils.findRequiredViewAsType(source, R.id.tvShowRoomFee, "field 'tvShowRoomFee'", TextView.class);
    target.tvShowIsLoss = Utils.findRequiredViewAsType(source, R.id.tvShowIsLoss, "field 'tvShowIsLoss'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessOrderDetalisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the null check rather
    // than nulling fields twice.
    this.target = null;

    target.normalTitle = null;
    target.ivImage = null;
    target.tvChessName = null;
    target.tvChessNumber = null;
    target.tvShowMoney = null;
    target.tvShowUsed = null;
    target.tvShowRoomFee = null;
    target.tvShowIsLoss = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
