/*
 * Binds the four text columns and the divider of a rule row to the holder by id, and nulls them on
 * unbind. The divider is fetched as a plain View because the holder only changes its visibility;
 * the text columns must be TextViews or the lookup throws, naming the field.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mainapp.client.R;

public class GeneralizeMemberRuleHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the fields were already released.
   */
  private GeneralizeMemberRuleHolder target;

  @UiThread
  public GeneralizeMemberRuleHolder_ViewBinding(GeneralizeMemberRuleHolder target, View source) {
    this.target = target;

    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tvText4, "field 'tvText4'", TextView.class);
    // No type check here, so any kind of view with this id satisfies the lookup.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeMemberRuleHolder target = this.target;
    // A repeated unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
    target.divider = null;
  }
}
