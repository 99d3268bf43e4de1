/*
 * Wires every @BindView field of LotteryAfterOrderHeaderHolder to the view with the matching id
 * under source, and clears those fields again on unbind. The constructor must run before the
 * holder reads any of its views. unbind may be called once, after which the holder's view fields
 * are null.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class LotteryAfterOrderHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private LotteryAfterOrderHeaderHolder target;

  @UiThread
  public LotteryAfterOrderHeaderHolder_ViewBinding(LotteryAfterOrderHeaderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field from the quoted
    // description when the id is absent from source or is not of the given class. So each of these
    // ids must exist in the holder's layout with a matching type.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvBetPeriods = Utils.findRequiredViewAsType(source, R.id.tvBetPeriods, "field 'tvBetPeriods'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvOpenCode = Utils.findRequiredViewAsType(source, R.id.tvOpenCode, "field 'tvOpenCode'", TextView.class);
    target.tvSNote = Utils.findRequiredViewAsType(source, R.id.tvSNote, "field 'tvSNote'", TextView.class);
    target.tvSingleNote = Utils.findRequiredViewAsType(source, R.id.tvSingleNote, "field 'tvSingleNote'", TextView.class);
    target.tvBetModel = Utils.findRequiredViewAsType(source, R.id.tvBetModel, "field 'tvBetModel'", TextView.class);
    target.tvTimesNote = Utils.findRequiredViewAsType(source, R.id.tvTimesNote, "field 'tvTimesNote'", TextView.class);
    target.tvIsTrace = Utils.findRequiredViewAsType(source, R.id.tvIsTrace, "field 'tvIsTrace'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tvWinMoney, "field 'tvWinMoney'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tableParent = Utils.findRequiredViewAsType(source, R.id.tableParent, "field 'tableParent'", TableLayout.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cbCheckAll, "field 'cbCheckAll'", CheckBox.class);
    target.tvAfterTitle = Utils.findRequiredViewAsType(source, R.id.tvAfterTitle, "field 'tvAfterTitle'", TextView.class);
    target.cbHasWin = Utils.findRequiredViewAsType(source, R.id.cbHasWin, "field 'cbHasWin'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset, so a repeated call
    // fails at the check above.
    LotteryAfterOrderHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting each field drops the holder's references to its views.
    target.tvOrderNum = null;
    target.tvState = null;
    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvBetPeriods = null;
    target.tvCreateTime = null;
    target.tvOpenCode = null;
    target.tvSNote = null;
    target.tvSingleNote = null;
    target.tvBetModel = null;
    target.tvTimesNote = null;
    target.tvIsTrace = null;
    target.tvTotalMoney = null;
    target.tvWinMoney = null;
    target.tvRebate = null;
    target.tvProfit = null;
    target.tableParent = null;
    target.cbCheckAll = null;
    target.tvAfterTitle = null;
    target.cbHasWin = null;
  }
}
