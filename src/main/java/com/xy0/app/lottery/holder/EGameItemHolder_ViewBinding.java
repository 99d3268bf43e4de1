// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills an EGameItemHolder's five fields (image, name, state, action label and ConstraintLayout
 * parent) from its item view, and nulls them again in unbind. tvAction is bound as a plain
 * TextView with no listener, so any click on it is handled by the holder's own code.
 */
public class EGameItemHolder_ViewBinding implements Unbinder {
  private EGameItemHolder target;

  @UiThread
  public EGameItemHolder_ViewBinding(EGameItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent or the
    // view has another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EGameItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a second unbind throws.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvState = null;
    target.tvAction = null;
    target.llParent = null;
  }
}
