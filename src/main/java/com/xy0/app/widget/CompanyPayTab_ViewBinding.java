/*
 * Fills CompanyPayTab's tvPayCompany field by finding its view in a source view, and unbind clears
 * the field again. The one-argument constructor uses the tab itself as the source.
 */
package com.xy0.app.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class CompanyPayTab_ViewBinding implements Unbinder {
  private CompanyPayTab target;

  @UiThread
  public CompanyPayTab_ViewBinding(CompanyPayTab target) {
    this(target, target);
  }

  @UiThread
  public CompanyPayTab_ViewBinding(CompanyPayTab target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or of the wrong type.
    target.tvPayCompany = Utils.findRequiredViewAsType(source, R.id.tvPayCompany, "field 'tvPayCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyPayTab target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayCompany = null;
  }
}
