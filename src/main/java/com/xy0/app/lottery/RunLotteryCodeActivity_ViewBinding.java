// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrifen.vbenf.R;
import com.xy0.app.widget.NormalTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a RunLotteryCodeActivity's title, refresh layout and list into its fields, and routes
 * clicks on tvActionLeft and tvActionRight to its onViewClicked. unbind nulls those fields,
 * detaches both listeners and may run only once.
 */
public class RunLotteryCodeActivity_ViewBinding implements Unbinder {
  private RunLotteryCodeActivity target;

  /**
   * The two clickable views have no field on the activity. They are kept here only so unbind can
   * still reach them and remove their listeners.
   */
  private View view7f0904d6;

  private View view7f0904d8;

  @UiThread
  public RunLotteryCodeActivity_ViewBinding(final RunLotteryCodeActivity target, View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only a listener is attached here, with no field. The description names the method, so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tvActionLeft, "method 'onViewClicked'");
    view7f0904d6 = view;
    // Both listeners call the same onViewClicked, which must branch on p0's id to tell left from
    // right. The debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActionRight, "method 'onViewClicked'");
    view7f0904d8 = view;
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
    RunLotteryCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    this.target = null;

    target.normalTitle = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the captured activity reference from the two views. The fields
    // are then nulled so this binding no longer holds them either.
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
  }
}
