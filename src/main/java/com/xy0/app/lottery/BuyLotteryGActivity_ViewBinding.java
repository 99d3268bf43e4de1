// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lottery.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a BuyLotteryGActivity to its inflated layout. The constructor looks up each view by id
 * and stores it in the activity's fields, and routes clicks from five views to the activity's
 * single onViewClicked method. unbind reverses both steps. Build it on the UI thread once the
 * layout exists, and call unbind at most once.
 */
public class BuyLotteryGActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. Once this field is null, a second unbind throws.
   */
  private BuyLotteryGActivity target;

  /**
   * These five View fields keep the clickable views so unbind can detach their listeners. That
   * includes ivCut and ivAdd, which have no field on the activity.
   */
  private View view7f09007c;

  private View view7f090088;

  private View view7f090086;

  private View view7f090237;

  private View view7f09022f;

  @UiThread
  public BuyLotteryGActivity_ViewBinding(final BuyLotteryGActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, if the
    // id is absent from source or the view has another type. A layout missing any of these ids
    // therefore fails here instead of later with a null field.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.hotList = Utils.findRequiredViewAsType(source, R.id.hotList, "field 'hotList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", ItemView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.itemTotal, "field 'itemTotal'", ItemView.class);
    target.itemBalance = Utils.findRequiredViewAsType(source, R.id.itemBalance, "field 'itemBalance'", ItemView.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.etTimes, "field 'etTimes'", EditText.class);
    target.etMultiple = Utils.findRequiredViewAsType(source, R.id.etMultiple, "field 'etMultiple'", EditText.class);
    // The view is looked up once as a plain View, so the same reference can be cast into btConfirm
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    view7f09007c = view;
    // All five listeners call the one onViewClicked, which has to tell them apart by the clicked
    // view's id. The debouncing base drops rapid repeat clicks, so a quick double tap on btConfirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAfterNo, "field 'btnAfterNo' and method 'onViewClicked'");
    target.btnAfterNo = Utils.castView(view, R.id.btnAfterNo, "field 'btnAfterNo'", Button.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    // ivCut and ivAdd are click targets only. The activity gets no field for them, just the
    // onViewClicked call.
    view = Utils.findRequiredView(source, R.id.ivCut, "method 'onViewClicked'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the stored target first, then nulls every bound field on the activity, then removes
   * each listener. The check below rejects a repeated call with IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyLotteryGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.hotList = null;
    target.smartRefreshLayout = null;
    target.rgCheck = null;
    target.itemCount = null;
    target.itemTotal = null;
    target.itemBalance = null;
    target.etTimes = null;
    target.etMultiple = null;
    target.btConfirm = null;
    target.btnClear = null;
    target.btnAfterNo = null;
    target.tvTimes = null;

    // The anonymous listeners capture the activity. Setting them to null drops the views'
    // references to it, and nulling the saved view fields drops this binding's references to the
    // views.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
  }
}
