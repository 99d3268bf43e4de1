/*
 * Connects BetDetailTableHolder's four cell TextViews, its TableRow and its TableLayout to views
 * looked up by id in the row; unbind nulls them all and drops the target. BetDetailTableHolder's
 * constructor reads the four texts and the row background right after super(), so these fields
 * must already be set by then.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class BetDetailTableHolder_ViewBinding implements Unbinder {
  private BetDetailTableHolder target;

  @UiThread
  public BetDetailTableHolder_ViewBinding(BetDetailTableHolder target, View source) {
    this.target = target;

    target.tvRow1 = Utils.findRequiredViewAsType(source, R.id.tvRow1, "field 'tvRow1'", TextView.class);
    target.tvRow2 = Utils.findRequiredViewAsType(source, R.id.tvRow2, "field 'tvRow2'", TextView.class);
    target.tvRow3 = Utils.findRequiredViewAsType(source, R.id.tvRow3, "field 'tvRow3'", TextView.class);
    target.tvRow4 = Utils.findRequiredViewAsType(source, R.id.tvRow4, "field 'tvRow4'", TextView.class);
    target.tableRow = Utils.findRequiredViewAsType(source, R.id.tableRow, "field 'tableRow'", TableRow.class);
    target.tableParent = Utils.findRequiredViewAsType(source, R.id.tableParent, "field 'tableParent'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetDetailTableHolder target = this.target;
    // A second unbind call hits the null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRow1 = null;
    target.tvRow2 = null;
    target.tvRow3 = null;
    target.tvRow4 = null;
    target.tableRow = null;
    target.tableParent = null;
  }
}
