// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a BuyLotteryButtonPanelHolder to its item view. It binds the same ten ids as the bet
 * panel, in a different order. Six text views (tvAll, tvBig, tvSmall, tvOdd, tvEven, tvClear)
 * become both fields and click sources for the holder's onViewClicked. unbind undoes all of this
 * and is valid only once.
 */
public class BuyLotteryButtonPanelHolder_ViewBinding implements Unbinder {
  private BuyLotteryButtonPanelHolder target;

  /**
   * These fields keep references to the six clickable views, so unbind can still strip their
   * listeners after the holder's fields are nulled.
   */
  private View view7f0904df;

  private View view7f090500;

  private View view7f0905df;

  private View view7f090580;

  private View view7f090532;

  private View view7f09050e;

  @UiThread
  public BuyLotteryButtonPanelHolder_ViewBinding(final BuyLotteryButtonPanelHolder target,
      View source) {
    // target is final since the anonymous listeners close over it.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with IllegalStateException, naming the field, if the id is not
    // in source or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tvPrize, "field 'tvPrize'", TextView.class);
    // A single lookup serves both purposes: the view is cast into tvAll and is also the view that
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    view7f0904df = view;
    // Every listener funnels into one onViewClicked, which has to branch on p0's id. The
    // debouncing base suppresses a rapid second tap, so one quick double tap on tvAll triggers a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBig, "field 'tvBig' and method 'onViewClicked'");
    target.tvBig = Utils.castView(view, R.id.tvBig, "field 'tvBig'", TextView.class);
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSmall, "field 'tvSmall' and method 'onViewClicked'");
    target.tvSmall = Utils.castView(view, R.id.tvSmall, "field 'tvSmall'", TextView.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOdd, "field 'tvOdd' and method 'onViewClicked'");
    target.tvOdd = Utils.castView(view, R.id.tvOdd, "field 'tvOdd'", TextView.class);
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEven, "field 'tvEven' and method 'onViewClicked'");
    target.tvEven = Utils.castView(view, R.id.tvEven, "field 'tvEven'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    view7f09050e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llAction and recyclerView are plain fields. No click handling is attached to them here.
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLotteryButtonPanelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target up front is what turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.tvName = null;
    target.tvPrize = null;
    target.tvAll = null;
    target.tvBig = null;
    target.tvSmall = null;
    target.tvOdd = null;
    target.tvEven = null;
    target.tvClear = null;
    target.llAction = null;
    target.recyclerView = null;

    // Listeners are removed because they hold the holder. The saved views are then nulled so this
    // binding releases them too.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f09050e.setOnClickListener(null);
    view7f09050e = null;
  }
}
