/*
 * Connects BuyLotteryAfterNoActivity's fields to views found by id under a root view, and routes
 * clicks on the period text, the select-all box and the confirm button to onViewClicked through
 * debouncing listeners. Each required lookup fails with the quoted field description if its view
 * is absent or has the wrong type. unbind reverses the binding once: it nulls every field and
 * removes the three listeners held in this object.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class BuyLotteryAfterNoActivity_ViewBinding implements Unbinder {
  private BuyLotteryAfterNoActivity target;

  private View tvCheckPeriodsView;

  private View checkBoxPeriodsView;

  private View btConfirmView;

  @UiThread
  public BuyLotteryAfterNoActivity_ViewBinding(BuyLotteryAfterNoActivity target) {
    // Binding from the activity uses its window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyLotteryAfterNoActivity_ViewBinding(final BuyLotteryAfterNoActivity target,
      View source) {
    this.target = target;

    // The same local holds each clickable view while it is both cast into its field and given a
    // listener.
    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.etMultiple = Utils.findRequiredViewAsType(source, R.id.etMultiple, "field 'etMultiple'", EditText.class);
    target.etPeriods = Utils.findRequiredViewAsType(source, R.id.etPeriods, "field 'etPeriods'", EditText.class);
    target.checkBoxStop = Utils.findRequiredViewAsType(source, R.id.checkBoxStop, "field 'checkBoxStop'", CheckBox.class);
    // The description string names the field and method, so a missing view produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.tvCheckPeriods, "field 'tvCheckPeriods' and method 'onViewClicked'");
    target.tvCheckPeriods = Utils.castView(view, R.id.tvCheckPeriods, "field 'tvCheckPeriods'", TextView.class);
    // Kept here so unbind can remove the listener later, since the listener captures the activity.
    tvCheckPeriodsView = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxPeriods, "field 'checkBoxPeriods' and method 'onViewClicked'");
    target.checkBoxPeriods = Utils.castView(view, R.id.checkBoxPeriods, "field 'checkBoxPeriods'", CheckBox.class);
    checkBoxPeriodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotList = Utils.findRequiredViewAsType(source, R.id.hotList, "field 'hotList'", RecyclerView.class);
    target.tvMaxPeriods = Utils.findRequiredViewAsType(source, R.id.tvMaxPeriods, "field 'tvMaxPeriods'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", ItemView.class);
    target.itemTotalPeriods = Utils.findRequiredViewAsType(source, R.id.itemTotalPeriods, "field 'itemTotalPeriods'", ItemView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.itemTotal, "field 'itemTotal'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.llState, "field 'llState'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLotteryAfterNoActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.normalTitle = null;
    target.etMultiple = null;
    target.etPeriods = null;
    target.checkBoxStop = null;
    target.tvCheckPeriods = null;
    target.checkBoxPeriods = null;
    target.hotList = null;
    target.tvMaxPeriods = null;
    target.itemCount = null;
    target.itemTotalPeriods = null;
    target.itemTotal = null;
    target.btConfirm = null;
    target.smartRefreshLayout = null;
    target.layoutParent = null;
    target.llState = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    tvCheckPeriodsView.setOnClickListener(null);
    tvCheckPeriodsView = null;
    checkBoxPeriodsView.setOnClickListener(null);
    checkBoxPeriodsView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
