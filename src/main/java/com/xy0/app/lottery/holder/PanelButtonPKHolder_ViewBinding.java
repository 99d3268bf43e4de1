/*
 * Attaches a PanelButtonPKHolder to its item view. The constructor fills its five view fields from
 * the view tree: the two code labels, the image, the item layout and the rebate label. Unbind
 * nulls them all.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.client.R;

public class PanelButtonPKHolder_ViewBinding implements Unbinder {
  private PanelButtonPKHolder target;

  @UiThread
  public PanelButtonPKHolder_ViewBinding(PanelButtonPKHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is of another type.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.ivPk, "field 'ivPk'", ImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonPKHolder target = this.target;
    // A second unbind throws here, since the first cleared target before releasing the fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTop = null;
    target.ivPk = null;
    target.tvBottom = null;
    target.llItem = null;
    target.tvRebate = null;
  }
}
