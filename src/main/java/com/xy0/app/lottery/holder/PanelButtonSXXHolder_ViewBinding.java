/*
 * Attaches a PanelButtonSXXHolder to its item view. The constructor fills nine view fields: the
 * main ball label, five numbered ball labels, the rebate label, the constraint-layout parent and
 * the ball row. Unbind nulls each of them again.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonSXXHolder_ViewBinding implements Unbinder {
  private PanelButtonSXXHolder target;

  @UiThread
  public PanelButtonSXXHolder_ViewBinding(PanelButtonSXXHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from source or the view has another class; llParent
    // must be a ConstraintLayout, not a LinearLayout.
    target.cbBall = Utils.findRequiredViewAsType(source, R.id.cbBall, "field 'cbBall'", TextView.class);
    target.cbBall1 = Utils.findRequiredViewAsType(source, R.id.cbBall1, "field 'cbBall1'", TextView.class);
    target.cbBall2 = Utils.findRequiredViewAsType(source, R.id.cbBall2, "field 'cbBall2'", TextView.class);
    target.cbBall3 = Utils.findRequiredViewAsType(source, R.id.cbBall3, "field 'cbBall3'", TextView.class);
    target.cbBall4 = Utils.findRequiredViewAsType(source, R.id.cbBall4, "field 'cbBall4'", TextView.class);
    target.cbBall5 = Utils.findRequiredViewAsType(source, R.id.cbBall5, "field 'cbBall5'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", ConstraintLayout.class);
    target.llBall = Utils.findRequiredViewAsType(source, R.id.llBall, "field 'llBall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonSXXHolder target = this.target;
    // Only the first unbind gets past this check; target is set to null before the fields are
    // cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbBall = null;
    target.cbBall1 = null;
    target.cbBall2 = null;
    target.cbBall3 = null;
    target.cbBall4 = null;
    target.cbBall5 = null;
    target.tvRebate = null;
    target.llParent = null;
    target.llBall = null;
  }
}
