/*
 * Binds the view fields of PerformanceManagerActivity by id and wires the claim button's click,
 * and later undoes both. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor looks up each field as a required view of the expected type, and keeps
 * the button so that unbind can detach its listener. unbind nulls every field and may run only
 * once.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class PerformanceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the bindings as cleared.
   */
  private PerformanceManagerActivity target;

  /**
   * Kept apart from the field because unbind nulls target.btnPickMoney before it removes the
   * listener.
   */
  private View pickMoneyView;

  @UiThread
  public PerformanceManagerActivity_ViewBinding(PerformanceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceManagerActivity_ViewBinding(final PerformanceManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.rbLottery = Utils.findRequiredViewAsType(source, R.id.rbLottery, "field 'rbLottery'", RadioButton.class);
    target.rbThird = Utils.findRequiredViewAsType(source, R.id.rbThird, "field 'rbThird'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvTodayTeamMoney = Utils.findRequiredViewAsType(source, R.id.tvTodayTeamMoney, "field 'tvTodayTeamMoney'", TextView.class);
    target.tvTodayBrokerage = Utils.findRequiredViewAsType(source, R.id.tvTodayBrokerage, "field 'tvTodayBrokerage'", TextView.class);
    target.tvTodayAgentBrokerage = Utils.findRequiredViewAsType(source, R.id.tvTodayAgentBrokerage, "field 'tvTodayAgentBrokerage'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
    target.tvYesterdayAdd = Utils.findRequiredViewAsType(source, R.id.tvYesterdayAdd, "field 'tvYesterdayAdd'", TextView.class);
    target.tvMonthAdd = Utils.findRequiredViewAsType(source, R.id.tvMonthAdd, "field 'tvMonthAdd'", TextView.class);
    target.tvCanPickMoney = Utils.findRequiredViewAsType(source, R.id.tvCanPickMoney, "field 'tvCanPickMoney'", TextView.class);
    // The button is looked up as a plain View first, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btnPickMoney, "field 'btnPickMoney' and method 'onViewClicked'");
    target.btnPickMoney = Utils.castView(view, R.id.btnPickMoney, "field 'btnPickMoney'", Button.class);
    pickMoneyView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // claims.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind removes it.
        target.onViewClicked();
      }
    });
    target.llAgentGrade = Utils.findRequiredViewAsType(source, R.id.llAgentGrade, "field 'llAgentGrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceManagerActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.rbLottery = null;
    target.rbThird = null;
    target.radioGroup = null;
    target.tvTodayTeamMoney = null;
    target.tvTodayBrokerage = null;
    target.tvTodayAgentBrokerage = null;
    target.tvAllCount = null;
    target.tvYesterdayAdd = null;
    target.tvMonthAdd = null;
    target.tvCanPickMoney = null;
    target.btnPickMoney = null;
    target.llAgentGrade = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    pickMoneyView.setOnClickListener(null);
    pickMoneyView = null;
  }
}
