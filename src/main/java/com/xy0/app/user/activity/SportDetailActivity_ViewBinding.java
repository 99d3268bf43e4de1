/*
 * Butter Knife binding for the sport detail screen. It looks up the title, the list and the two
 * text views in the given root and assigns them to the activity's fields, throwing if any view is
 * absent or of another type. unbind clears them again.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class SportDetailActivity_ViewBinding implements Unbinder {
  private SportDetailActivity target;

  @UiThread
  public SportDetailActivity_ViewBinding(SportDetailActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
    target.textTwoNumber = Utils.findRequiredViewAsType(source, R.id.textTwoNumber, "field 'textTwoNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportDetailActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.recyclerView = null;
    target.textOrderNumber = null;
    target.textTwoNumber = null;
  }
}
