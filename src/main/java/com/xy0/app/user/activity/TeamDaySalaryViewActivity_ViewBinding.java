/*
 * Looks up each view by id and assigns it to the matching field of TeamDaySalaryViewActivity. It
 * also wires clicks on tvCheckType and tvSelfCondition to onViewClicked and
 * onSelfConditionViewClicked. The two clickable views are kept in fields so that unbind can detach
 * their listeners after nulling every bound field. A binding can be cleared only once.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.EditText;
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

public class TeamDaySalaryViewActivity_ViewBinding implements Unbinder {
  private TeamDaySalaryViewActivity target;

  /**
   * Holds the tvCheckType view so that unbind can remove its click listener.
   */
  private View view7f09050b;

  /**
   * Holds the tvSelfCondition view for the same reason.
   */
  private View view7f0905d3;

  @UiThread
  public TeamDaySalaryViewActivity_ViewBinding(TeamDaySalaryViewActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDaySalaryViewActivity_ViewBinding(final TeamDaySalaryViewActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each required lookup fails at once when the id is absent from the layout or the view is not
    // of the stated type.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.tvDayRate = Utils.findRequiredViewAsType(source, R.id.tvDayRate, "field 'tvDayRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheckType, "field 'tvCheckType' and method 'onViewClicked'");
    target.tvCheckType = Utils.castView(view, R.id.tvCheckType, "field 'tvCheckType'", TextView.class);
    view7f09050b = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one, so a
    // double tap opens the filter popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.etSearchName, "field 'etSearchName'", EditText.class);
    target.tvSalaryReport = Utils.findRequiredViewAsType(source, R.id.tvSalaryReport, "field 'tvSalaryReport'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSelfCondition, "field 'tvSelfCondition' and method 'onSelfConditionViewClicked'");
    target.tvSelfCondition = Utils.castView(view, R.id.tvSelfCondition, "field 'tvSelfCondition'", TextView.class);
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfConditionViewClicked();
      }
    });
    target.tableParent = Utils.findRequiredViewAsType(source, R.id.tableParent, "field 'tableParent'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDaySalaryViewActivity target = this.target;
    // A second unbind call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that any repeat call is caught by the check above.
    this.target = null;

    target.normalTitle = null;
    target.tvDayRate = null;
    target.tvCheckType = null;
    target.etSearchName = null;
    target.tvSalaryReport = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvSelfCondition = null;
    target.tableParent = null;

    // Removing the listeners stops these views from keeping references to the activity once it is
    // unbound.
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
  }
}
