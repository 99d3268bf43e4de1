// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the holder's tvName and divider from its item view and nulls them on unbind; each instance
 * can unbind at most once.
 */
public class RightMenuPopupHolder_ViewBinding implements Unbinder {
  private RightMenuPopupHolder target;

  @UiThread
  public RightMenuPopupHolder_ViewBinding(RightMenuPopupHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // divider is looked up as a plain View with no type check, so any kind of view with that id
    // will do; only its absence throws.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RightMenuPopupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.divider = null;
  }
}
