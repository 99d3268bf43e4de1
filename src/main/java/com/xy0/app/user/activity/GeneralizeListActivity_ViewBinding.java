/*
 * Connects GeneralizeListActivity's annotated fields and its click handler to views in its layout,
 * and undoes that link. The constructor looks up each required view by id, casting it to the
 * field's type, and puts a debounced click listener on the search button that calls onViewClicked.
 * unbind nulls every field and removes that listener, and it can run only once per instance.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class GeneralizeListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it becomes null once unbind has run, which is
   * how a second call is detected.
   */
  private GeneralizeListActivity target;

  /**
   * The search button view, kept only so unbind can remove its click listener.
   */
  private View view7f0905d0;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public GeneralizeListActivity_ViewBinding(GeneralizeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralizeListActivity_ViewBinding(final GeneralizeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, rather than leaving the field null.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTodayName = Utils.findRequiredViewAsType(source, R.id.tvTodayName, "field 'tvTodayName'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvProfitLoss, "field 'tvProfitLoss'", TextView.class);
    target.tvTotalName = Utils.findRequiredViewAsType(source, R.id.tvTotalName, "field 'tvTotalName'", TextView.class);
    target.tvTotalProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvTotalProfitLoss, "field 'tvTotalProfitLoss'", TextView.class);
    target.tvTotalMoneyName = Utils.findRequiredViewAsType(source, R.id.tvTotalMoneyName, "field 'tvTotalMoneyName'", TextView.class);
    target.tvLlTabRechargeMoney = Utils.findRequiredViewAsType(source, R.id.llTab_recharge_money, "field 'tvLlTabRechargeMoney'", TextView.class);
    target.tvTotalMoneyProfitLoss = Utils.findRequiredViewAsType(source, R.id.tvTotalMoneyProfitLoss, "field 'tvTotalMoneyProfitLoss'", TextView.class);
    target.tvLlTabRechargeTime = Utils.findRequiredViewAsType(source, R.id.llTab_recharge_time, "field 'tvLlTabRechargeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view7f0905d0 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // starts one autoRefresh rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeListActivity target = this.target;
    // Clearing target before nulling the fields means a repeated call throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.searchView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTodayName = null;
    target.tvProfitLoss = null;
    target.tvTotalName = null;
    target.tvTotalProfitLoss = null;
    target.tvTotalMoneyName = null;
    target.tvLlTabRechargeMoney = null;
    target.tvTotalMoneyProfitLoss = null;
    target.tvLlTabRechargeTime = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
