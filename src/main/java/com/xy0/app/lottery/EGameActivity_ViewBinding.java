// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lottery.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy0.app.widget.NormalTitle;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the three views an EGameActivity uses. The constructor copies them from source into the
 * activity's fields, and unbind sets them back to null. No listeners are attached, so unbind has
 * only fields to clear.
 */
public class EGameActivity_ViewBinding implements Unbinder {
  private EGameActivity target;

  @UiThread
  public EGameActivity_ViewBinding(EGameActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from the layout or the
    // view there has another type.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EGameActivity target = this.target;
    // A second unbind finds target already null and throws, rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
