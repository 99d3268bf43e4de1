/*
 * Binds the views of a LotteryAfterOrderDetailActivity layout into that activity's fields by
 * resource id and wires click handling for the two bottom action views. Each lookup is required,
 * so a missing id or wrong view type fails at construction. The describing strings only label that
 * failure. Both action views forward debounced clicks to the target's onViewClicked. unbind()
 * nulls every bound field, detaches the two click listeners and may run only once per binding.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class LotteryAfterOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind() nulls it, and that null is how a second unbind() is
   * detected.
   */
  private LotteryAfterOrderDetailActivity target;

  /**
   * Kept apart from the target's fields so unbind() can still remove the listener after
   * tvActionLeft has been nulled.
   */
  private View viewActionLeft;

  /**
   * Kept for the same reason as viewActionLeft, for the right action view.
   */
  private View viewActionRight;

  /**
   * Searches the whole window through the decor view. The content view must already be set, or
   * every required lookup fails.
   */
  @UiThread
  public LotteryAfterOrderDetailActivity_ViewBinding(LotteryAfterOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view. The convenience constructor also delegates here.
   */
  @UiThread
  public LotteryAfterOrderDetailActivity_ViewBinding(final LotteryAfterOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up once and then cast, so the same view instance gets both the field and the
    // listener. The label names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tvActionLeft, "field 'tvActionLeft' and method 'onViewClicked'");
    target.tvActionLeft = Utils.castView(view, R.id.tvActionLeft, "field 'tvActionLeft'", TextView.class);
    viewActionLeft = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionRight, "field 'tvActionRight' and method 'onViewClicked'");
    target.tvActionRight = Utils.castView(view, R.id.tvActionRight, "field 'tvActionRight'", TextView.class);
    viewActionRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining lookups only assign fields. They get no listeners, so unbind() just nulls
    // them.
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
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
  }

  /**
   * Annotated CallSuper, so any subclass overriding unbind() has to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    LotteryAfterOrderDetailActivity target = this.target;
    // A second unbind() on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as spent before any field is touched.
    this.target = null;

    target.normalTitle = null;
    target.recyclerView = null;
    target.tvActionLeft = null;
    target.tvActionRight = null;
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
    target.smartRefreshLayout = null;
    target.llStatus = null;

    // Uses the saved view references, because target.tvActionLeft and target.tvActionRight were
    // already nulled above.
    viewActionLeft.setOnClickListener(null);
    viewActionLeft = null;
    viewActionRight.setOnClickListener(null);
    viewActionRight = null;
  }
}
