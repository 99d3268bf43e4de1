/*
 * Finds the introduce screen's title bar by id and sets the field back to null on unbind. If the
 * layout has no view with that id, or it is not a NormalTitle, binding fails with an error naming
 * the field.
 */
package com.xy0.app.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class AgentIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind. A second unbind therefore throws IllegalStateException
   * rather than clearing the field twice.
   */
  private AgentIntroduceActivity target;

  @UiThread
  public AgentIntroduceActivity_ViewBinding(AgentIntroduceActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentIntroduceActivity_ViewBinding(AgentIntroduceActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
  }
}
