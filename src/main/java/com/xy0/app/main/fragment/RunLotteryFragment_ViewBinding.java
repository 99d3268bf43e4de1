// Generated code from Butter Knife. Do not modify!
package com.xy0.app.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of the fragment's layout, including the runMoney list, to its fields and sends
 * clicks on tvEmptyEncourage and tvEmptyBtn to onViewClicked; unbind clears fields and listeners
 * in the same order.
 */
public class RunLotteryFragment_ViewBinding implements Unbinder {
  private RunLotteryFragment target;

  /**
   * view7f09052b holds the tvEmptyEncourage view and view7f09052a the tvEmptyBtn view, kept only
   * so unbind can remove their listeners.
   */
  private View view7f09052b;

  private View view7f09052a;

  @UiThread
  public RunLotteryFragment_ViewBinding(final RunLotteryFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // runMoney must be a RecyclerView in the layout, or this lookup throws IllegalStateException
    // naming the field.
    target.runMoney = Utils.findRequiredViewAsType(source, R.id.runMoney, "field 'runMoney'", RecyclerView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvEmptyEncourage, "method 'onViewClicked'");
    view7f09052b = view;
    // The wrapper passes the clicked view to onViewClicked, which is shared with tvEmptyBtn below,
    // so the target has to branch on the view's id; quick repeat taps are filtered by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmptyBtn, "method 'onViewClicked'");
    view7f09052a = view;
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
    RunLotteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.runMoney = null;
    target.tvEmptyTip = null;
    target.llError = null;

    // Each listener is set to null before the reference is dropped, so the views no longer call
    // into the fragment once it is unbound.
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
  }
}
