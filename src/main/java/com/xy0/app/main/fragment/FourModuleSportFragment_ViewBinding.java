/*
 * Connects FourModuleSportFragment's sport_four_game field to the ImageView with that id inside
 * the given view, and clears it again on unbind. The constructor does the lookup at once; unbind
 * may run only once.
 */
package com.xy0.app.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class FourModuleSportFragment_ViewBinding implements Unbinder {
  private FourModuleSportFragment target;

  @UiThread
  public FourModuleSportFragment_ViewBinding(FourModuleSportFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or not an ImageView.
    target.sport_four_game = Utils.findRequiredViewAsType(source, R.id.sport_four_game, "field 'sport_four_game'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourModuleSportFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's reference to the view.
    target.sport_four_game = null;
  }
}
