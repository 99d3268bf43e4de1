// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lottery.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the holder's tab strip and list from its item view; the holder can use them only between
 * this constructor and unbind.
 */
public class PanelButtonZM16XHolder_ViewBinding implements Unbinder {
  private PanelButtonZM16XHolder target;

  @UiThread
  public PanelButtonZM16XHolder_ViewBinding(PanelButtonZM16XHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException at
    // construction, so a layout change surfaces as soon as the holder is created.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelButtonZM16XHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than run twice.
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
  }
}
