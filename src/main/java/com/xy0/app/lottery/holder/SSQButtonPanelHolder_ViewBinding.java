// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects three views of the holder's panel layout, a name label, a tab strip and a list, to its
 * fields, and detaches them again on unbind.
 */
public class SSQButtonPanelHolder_ViewBinding implements Unbinder {
  private SSQButtonPanelHolder target;

  @UiThread
  public SSQButtonPanelHolder_ViewBinding(SSQButtonPanelHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or wrongly typed id throws and leaves the
    // later fields unset.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSQButtonPanelHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
