/*
 * ButterKnife binding that looks up the activity's four views by id and assigns them to its
 * fields, then sets them to null again on unbind. findRequiredViewAsType throws if an id is
 * missing or points to a view of another type.
 */
package com.xy0.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class RepairNewActivity_ViewBinding implements Unbinder {
  private RepairNewActivity target;

  @UiThread
  public RepairNewActivity_ViewBinding(RepairNewActivity target) {
    // Searches the window's decor view, so this constructor only works after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairNewActivity_ViewBinding(RepairNewActivity target, View source) {
    this.target = target;

    target.repair_info = Utils.findRequiredViewAsType(source, R.id.repair_info, "field 'repair_info'", TextView.class);
    target.repair_time = Utils.findRequiredViewAsType(source, R.id.repair_time, "field 'repair_time'", TextView.class);
    target.repair_service = Utils.findRequiredViewAsType(source, R.id.repair_service, "field 'repair_service'", TextView.class);
    target.vindicateImg = Utils.findRequiredViewAsType(source, R.id.vindicateImg, "field 'vindicateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairNewActivity target = this.target;
    // unbind is one-shot: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repair_info = null;
    target.repair_time = null;
    target.repair_service = null;
    target.vindicateImg = null;
  }
}
