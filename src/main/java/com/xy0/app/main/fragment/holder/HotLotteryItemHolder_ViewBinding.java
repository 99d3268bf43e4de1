/*
 * Binds the nine views the hot-lottery holder uses, looking each up by id and type and failing if
 * one is missing. The constructor assigns them all, and unbind nulls them all in the same order.
 * Clearing the target before the views makes any later unbind throw.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.velrifen.vbenf.R;

public class HotLotteryItemHolder_ViewBinding implements Unbinder {
  private HotLotteryItemHolder target;

  @UiThread
  public HotLotteryItemHolder_ViewBinding(HotLotteryItemHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvBetPersonCountValue = Utils.findRequiredViewAsType(source, R.id.tvBetPersonCountValue, "field 'tvBetPersonCountValue'", TextView.class);
    target.tvTotalMoneyValue = Utils.findRequiredViewAsType(source, R.id.tvTotalMoneyValue, "field 'tvTotalMoneyValue'", TextView.class);
    target.tvJackpotValue = Utils.findRequiredViewAsType(source, R.id.tvJackpotValue, "field 'tvJackpotValue'", TextView.class);
    target.tvRunLotteryTime = Utils.findRequiredViewAsType(source, R.id.tvRunLotteryTime, "field 'tvRunLotteryTime'", TextView.class);
    target.bgaWinRate = Utils.findRequiredViewAsType(source, R.id.bgaWinRate, "field 'bgaWinRate'", BGAProgressBar.class);
    target.tvWinRateValue = Utils.findRequiredViewAsType(source, R.id.tvWinRateValue, "field 'tvWinRateValue'", TextView.class);
    target.btBetOn = Utils.findRequiredViewAsType(source, R.id.btBetOn, "field 'btBetOn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLotteryItemHolder target = this.target;
    // Only the first unbind succeeds; after target is cleared, a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views; any use of the holder
    // after this would hit null views.
    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvBetPersonCountValue = null;
    target.tvTotalMoneyValue = null;
    target.tvJackpotValue = null;
    target.tvRunLotteryTime = null;
    target.bgaWinRate = null;
    target.tvWinRateValue = null;
    target.btBetOn = null;
  }
}
