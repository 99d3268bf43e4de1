/*
 * Binds the views of a NewBetLotteryFragment's layout to that fragment's fields, and sends clicks
 * from ten views to the fragment's single onViewClicked method. The constructor looks up each view
 * by id in the given root and stores it on the fragment. For each clickable view it also keeps a
 * private reference, so that unbind can later detach the listener. unbind reverses the
 * constructor: it clears the fragment's view fields, removes all ten listeners and drops its own
 * references, and it may run only once per binding.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.AutoPollRecyclerView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.chart.ScrollChartView;
import com.velrifen.vbenf.R;

/**
 * One instance belongs to one fragment view. Create it after the layout is inflated, and call
 * unbind when that view is torn down so that neither side keeps references to the other.
 */
public class NewBetLotteryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and a second unbind detects that
   * null and throws.
   */
  private NewBetLotteryFragment target;

  /**
   * The view fields from here down exist only so unbind can clear the click listeners the
   * constructor set. The first eight are the same objects stored on the fragment. The last two
   * have no fragment field at all.
   */
  private View tvNewRunLotteryNameView;

  private View tvMethodView;

  private View lotteryOpenView;

  private View ivPullView;

  private View tvActionClearAllView;

  private View tvActionRebateView;

  private View tvActionBetView;

  private View xTvActionBetView;

  private View llActionCleanView;

  private View btnBetLotteryHiddenView;

  /**
   * Must run on the UI thread, and source must be an inflated root that contains every id looked
   * up below. findRequiredView throws IllegalStateException quoting the description string when an
   * id is missing, so a layout lacking any one of these views makes binding fail. Any fields
   * assigned before that point stay assigned.
   */
  @UiThread
  public NewBetLotteryFragment_ViewBinding(final NewBetLotteryFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView instead of findRequiredViewAsType.
    // The untyped view is still needed for the listener and for the private reference that unbind
    // uses.
    view = Utils.findRequiredView(source, R.id.tvNewRunLotteryName, "field 'tvNewRunLotteryName' and method 'onViewClicked'");
    target.tvNewRunLotteryName = Utils.castView(view, R.id.tvNewRunLotteryName, "field 'tvNewRunLotteryName'", TextView.class);
    tvNewRunLotteryNameView = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell the sources
    // apart by view id. DebouncingOnClickListener drops a click on any debounced view that arrives
    // before the main-thread task re-enabling clicks after the previous one has run. This guards,
    // for example, against a double tap on the bet buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws IllegalStateException when the view exists but is not of
    // the given class. Changing a widget's type in the layout therefore requires changing this
    // class argument and the fragment field together.
    target.rbCredit = Utils.findRequiredViewAsType(source, R.id.rbCredit, "field 'rbCredit'", RadioButton.class);
    target.rbOfficial = Utils.findRequiredViewAsType(source, R.id.rbOfficial, "field 'rbOfficial'", RadioButton.class);
    target.rgPlayType = Utils.findRequiredViewAsType(source, R.id.rgPlayType, "field 'rgPlayType'", RadioGroup.class);
    // marginDivider, grayLayout and x_llAction are bound as plain View, so any widget type in the
    // layout is accepted for them.
    target.marginDivider = Utils.findRequiredView(source, R.id.marginDivider, "field 'marginDivider'");
    target.tvNextPeriods = Utils.findRequiredViewAsType(source, R.id.tvNextPeriods, "field 'tvNextPeriods'", TextView.class);
    target.tvCloseName = Utils.findRequiredViewAsType(source, R.id.tvCloseName, "field 'tvCloseName'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
    target.lotteryInfo = Utils.findRequiredViewAsType(source, R.id.lotteryInfo, "field 'lotteryInfo'", ConstraintLayout.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.tvOpenName = Utils.findRequiredViewAsType(source, R.id.tvOpenName, "field 'tvOpenName'", TextView.class);
    target.tvOpenTotal = Utils.findRequiredViewAsType(source, R.id.tvOpenTotal, "field 'tvOpenTotal'", TextView.class);
    target.runLotteryCode = Utils.findRequiredViewAsType(source, R.id.runLotteryCode, "field 'runLotteryCode'", RecyclerView.class);
    target.runLotteryCodeOpen = Utils.findRequiredViewAsType(source, R.id.runLotteryCodeOpen, "field 'runLotteryCodeOpen'", RecyclerView.class);
    target.tvOpenCodeTotal = Utils.findRequiredViewAsType(source, R.id.tvOpenCodeTotal, "field 'tvOpenCodeTotal'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvSecondTip = Utils.findRequiredViewAsType(source, R.id.tvSecondTip, "field 'tvSecondTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMethod, "field 'tvMethod' and method 'onViewClicked'");
    target.tvMethod = Utils.castView(view, R.id.tvMethod, "field 'tvMethod'", TextView.class);
    tvMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lotteryOpen is a ConstraintLayout. Taps inside it that no clickable child consumes reach
    // onViewClicked with this container as the view.
    view = Utils.findRequiredView(source, R.id.lotteryOpen, "field 'lotteryOpen' and method 'onViewClicked'");
    target.lotteryOpen = Utils.castView(view, R.id.lotteryOpen, "field 'lotteryOpen'", ConstraintLayout.class);
    lotteryOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPull, "field 'ivPull' and method 'onViewClicked'");
    target.ivPull = Utils.castView(view, R.id.ivPull, "field 'ivPull'", ImageView.class);
    ivPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvXMethodMenu = Utils.findRequiredViewAsType(source, R.id.rvXMethodMenu, "field 'rvXMethodMenu'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.placeSeekBar = Utils.findRequiredViewAsType(source, R.id.placeSeekBar, "field 'placeSeekBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvActionClearAll, "field 'tvActionClearAll' and method 'onViewClicked'");
    target.tvActionClearAll = Utils.castView(view, R.id.tvActionClearAll, "field 'tvActionClearAll'", TextView.class);
    tvActionClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionRebate, "field 'tvActionRebate' and method 'onViewClicked'");
    target.tvActionRebate = Utils.castView(view, R.id.tvActionRebate, "field 'tvActionRebate'", TextView.class);
    tvActionRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayMoney = Utils.findRequiredViewAsType(source, R.id.etPayMoney, "field 'etPayMoney'", EditText.class);
    target.x_etPayMoney = Utils.findRequiredViewAsType(source, R.id.x_etPayMoney, "field 'x_etPayMoney'", EditText.class);
    target.tvTotalRecord = Utils.findRequiredViewAsType(source, R.id.tvTotalRecord, "field 'tvTotalRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvActionBet, "field 'tvActionBet' and method 'onViewClicked'");
    target.tvActionBet = Utils.castView(view, R.id.tvActionBet, "field 'tvActionBet'", TextView.class);
    tvActionBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x_tvActionBet, "field 'x_tvActionBet' and method 'onViewClicked'");
    target.x_tvActionBet = Utils.castView(view, R.id.x_tvActionBet, "field 'x_tvActionBet'", TextView.class);
    xTvActionBetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.grayLayout = Utils.findRequiredView(source, R.id.grayLayout, "field 'grayLayout'");
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.x_llAction = Utils.findRequiredView(source, R.id.x_llAction, "field 'x_llAction'");
    target.chartViewLuzhu = Utils.findRequiredViewAsType(source, R.id.chartViewLuzhu, "field 'chartViewLuzhu'", ScrollChartView.class);
    target.chartViewDragon = Utils.findRequiredViewAsType(source, R.id.chartViewDragon, "field 'chartViewDragon'", ScrollChartView.class);
    target.ll_bet_lottery_panel = Utils.findRequiredViewAsType(source, R.id.ll_bet_lottery_panel, "field 'll_bet_lottery_panel'", LinearLayout.class);
    target.rg_luzhu_tab = Utils.findRequiredViewAsType(source, R.id.rg_luzhu_tab, "field 'rg_luzhu_tab'", RadioGroup.class);
    target.rg_bet_lottery_chart = Utils.findRequiredViewAsType(source, R.id.rg_bet_lottery_chart, "field 'rg_bet_lottery_chart'", RadioGroup.class);
    target.rb_luzhu_tab_1 = Utils.findRequiredViewAsType(source, R.id.rb_luzhu_tab_1, "field 'rb_luzhu_tab_1'", RadioButton.class);
    target.rb_luzhu_tab_2 = Utils.findRequiredViewAsType(source, R.id.rb_luzhu_tab_2, "field 'rb_luzhu_tab_2'", RadioButton.class);
    target.rb_luzhu_tab_3 = Utils.findRequiredViewAsType(source, R.id.rb_luzhu_tab_3, "field 'rb_luzhu_tab_3'", RadioButton.class);
    target.runOpenView = Utils.findRequiredViewAsType(source, R.id.runOpenView, "field 'runOpenView'", AutoPollRecyclerView.class);
    // This view and the next one have only a listener and no fragment field. The private reference
    // is the only handle unbind has for removing their listeners.
    view = Utils.findRequiredView(source, R.id.llAction_ll_clean, "method 'onViewClicked'");
    llActionCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bet_lottery_hidden, "method 'onViewClicked'");
    btnBetLotteryHiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBetLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views of a layout that has been
    // destroyed. After this, fragment code must not use them until a new binding is made.
    target.tvNewRunLotteryName = null;
    target.rbCredit = null;
    target.rbOfficial = null;
    target.rgPlayType = null;
    target.marginDivider = null;
    target.tvNextPeriods = null;
    target.tvCloseName = null;
    target.tvCountDown = null;
    target.lotteryInfo = null;
    target.tvPeriods = null;
    target.tvOpenName = null;
    target.tvOpenTotal = null;
    target.runLotteryCode = null;
    target.runLotteryCodeOpen = null;
    target.tvOpenCodeTotal = null;
    target.tvClose = null;
    target.tvSecondTip = null;
    target.tvMethod = null;
    target.lotteryOpen = null;
    target.ivPull = null;
    target.rvXMethodMenu = null;
    target.recyclerView = null;
    target.seekBar = null;
    target.tvRebate = null;
    target.placeSeekBar = null;
    target.tvActionClearAll = null;
    target.tvActionRebate = null;
    target.etPayMoney = null;
    target.x_etPayMoney = null;
    target.tvTotalRecord = null;
    target.tvActionBet = null;
    target.x_tvActionBet = null;
    target.llAction = null;
    target.grayLayout = null;
    target.normalTitle = null;
    target.x_llAction = null;
    target.chartViewLuzhu = null;
    target.chartViewDragon = null;
    target.ll_bet_lottery_panel = null;
    target.rg_luzhu_tab = null;
    target.rg_bet_lottery_chart = null;
    target.rb_luzhu_tab_1 = null;
    target.rb_luzhu_tab_2 = null;
    target.rb_luzhu_tab_3 = null;
    target.runOpenView = null;

    // Removing each listener drops the anonymous listener's reference to the fragment. Without
    // this, a view that outlives the binding could still call onViewClicked on a fragment whose
    // view fields are now null.
    tvNewRunLotteryNameView.setOnClickListener(null);
    tvNewRunLotteryNameView = null;
    tvMethodView.setOnClickListener(null);
    tvMethodView = null;
    lotteryOpenView.setOnClickListener(null);
    lotteryOpenView = null;
    ivPullView.setOnClickListener(null);
    ivPullView = null;
    tvActionClearAllView.setOnClickListener(null);
    tvActionClearAllView = null;
    tvActionRebateView.setOnClickListener(null);
    tvActionRebateView = null;
    tvActionBetView.setOnClickListener(null);
    tvActionBetView = null;
    xTvActionBetView.setOnClickListener(null);
    xTvActionBetView = null;
    llActionCleanView.setOnClickListener(null);
    llActionCleanView = null;
    btnBetLotteryHiddenView.setOnClickListener(null);
    btnBetLotteryHiddenView = null;
  }
}
