/*
 * Binds the lottery order detail screen's views to the activity's fields, wires its two action
 * buttons, and undoes both in unbind. The one-argument constructor uses the window's decor view as
 * the search root and hands off to the two-argument constructor. That constructor looks up each
 * id, casts it and stores it into the target. The binding keeps the target and both clickable
 * views so that unbind can clear the fields and detach the listeners. unbind may run only once per
 * binding.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.hostapp.client.R;

public class LotteryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private LotteryOrderDetailActivity target;

  /**
   * Kept apart from target.tvActionLeft so unbind can still detach the click listener after the
   * target's fields have been nulled.
   */
  private View tvActionLeftView;

  private View tvActionRightView;

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target) {
    // The search root is the whole window, so this form works only after the activity's content
    // view is set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(final LotteryOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout or the view is not of the given class. A layout change therefore fails here
    // rather than as a later null pointer.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    // Fetched as a plain View first because it is both cast into the field and given a listener,
    // which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvActionLeft, "field 'tvActionLeft' and method 'onViewClicked'");
    target.tvActionLeft = Utils.castView(view, R.id.tvActionLeft, "field 'tvActionLeft'", TextView.class);
    tvActionLeftView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked once. Both action buttons go to the same method, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionRight, "field 'tvActionRight' and method 'onViewClicked'");
    target.tvActionRight = Utils.castView(view, R.id.tvActionRight, "field 'tvActionRight'", TextView.class);
    tvActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
    target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
    target.tvBetPeriods = Utils.findRequiredViewAsType(source, R.id.tvBetPeriods, "field 'tvBetPeriods'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvOpenCode = Utils.findRequiredViewAsType(source, R.id.tvOpenCode, "field 'tvOpenCode'", TextView.class);
    target.tvSingleNote = Utils.findRequiredViewAsType(source, R.id.tvSingleNote, "field 'tvSingleNote'", TextView.class);
    target.tvBetModel = Utils.findRequiredViewAsType(source, R.id.tvBetModel, "field 'tvBetModel'", TextView.class);
    target.tvTimesNote = Utils.findRequiredViewAsType(source, R.id.tvTimesNote, "field 'tvTimesNote'", TextView.class);
    target.tvIsTrace = Utils.findRequiredViewAsType(source, R.id.tvIsTrace, "field 'tvIsTrace'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tvWinMoney, "field 'tvWinMoney'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    target.tableParent = Utils.findRequiredViewAsType(source, R.id.tableParent, "field 'tableParent'", TableLayout.class);
    target.iv_show_winning_img = Utils.findRequiredViewAsType(source, R.id.iv_show_winning_img, "field 'iv_show_winning_img'", ImageView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryOrderDetailActivity target = this.target;
    // A second unbind call fails this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, so any later use of them
    // in the activity throws instead of reaching a stale layout.
    target.normalTitle = null;
    target.tvActionLeft = null;
    target.tvActionRight = null;
    target.tvOrderNum = null;
    target.tvState = null;
    target.ivLotteryIcon = null;
    target.tvLotteryName = null;
    target.tvBetPeriods = null;
    target.tvCreateTime = null;
    target.tvOpenCode = null;
    target.tvSingleNote = null;
    target.tvBetModel = null;
    target.tvTimesNote = null;
    target.tvIsTrace = null;
    target.tvTotalMoney = null;
    target.tvWinMoney = null;
    target.tvRebate = null;
    target.tvProfit = null;
    target.tableParent = null;
    target.iv_show_winning_img = null;
    target.llStatus = null;

    // Listeners are removed through the stored views, since the target's own fields were just
    // cleared.
    tvActionLeftView.setOnClickListener(null);
    tvActionLeftView = null;
    tvActionRightView.setOnClickListener(null);
    tvActionRightView = null;
  }
}
