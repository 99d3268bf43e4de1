/*
 * Assigns ItemHomeLinearHolder's eight view fields from the inflated row and releases them in
 * unbind. Each constructor lookup fails if the id is missing or the view has another class, so
 * layout ids and classes must stay in step with the holder's fields.
 */
package com.xy0.app.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.velrifen.vbenf.R;

public class ItemHomeLinearHolder_ViewBinding implements Unbinder {
  private ItemHomeLinearHolder target;

  @UiThread
  public ItemHomeLinearHolder_ViewBinding(ItemHomeLinearHolder target, View source) {
    this.target = target;

    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvBetPersonCountValue = Utils.findRequiredViewAsType(source, R.id.tvBetPersonCountValue, "field 'tvBetPersonCountValue'", TextView.class);
    target.tvJackpotValue = Utils.findRequiredViewAsType(source, R.id.tvJackpotValue, "field 'tvJackpotValue'", TextView.class);
    // The layout must use BGAProgressBar for this id, since the holder calls its setProgress
    // overloads.
    target.bgaWinRate = Utils.findRequiredViewAsType(source, R.id.bgaWinRate, "field 'bgaWinRate'", BGAProgressBar.class);
    target.tvPeriodsOfDay = Utils.findRequiredViewAsType(source, R.id.tvPeriodsOfDay, "field 'tvPeriodsOfDay'", TextView.class);
    target.tvWinRateName = Utils.findRequiredViewAsType(source, R.id.tvWinRateName, "field 'tvWinRateName'", TextView.class);
    // Bound as a TextView; the holder only sets a click listener on it.
    target.btBetOn = Utils.findRequiredViewAsType(source, R.id.btBetOn, "field 'btBetOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHomeLinearHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second unbind fails fast at the check above.
    this.target = null;

    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvBetPersonCountValue = null;
    target.tvJackpotValue = null;
    target.bgaWinRate = null;
    target.tvPeriodsOfDay = null;
    target.tvWinRateName = null;
    target.btBetOn = null;
  }
}
