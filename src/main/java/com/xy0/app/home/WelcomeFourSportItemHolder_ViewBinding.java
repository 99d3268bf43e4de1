/*
 * Butter Knife binding that fills and later clears the image field of WelcomeFourSportItemHolder.
 */
package com.xy0.app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class WelcomeFourSportItemHolder_ViewBinding implements Unbinder {
  private WelcomeFourSportItemHolder target;

  @UiThread
  public WelcomeFourSportItemHolder_ViewBinding(WelcomeFourSportItemHolder target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or the view is not an ImageView.
    target.sport_four_game = Utils.findRequiredViewAsType(source, R.id.sport_four_game, "field 'sport_four_game'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFourSportItemHolder target = this.target;
    // Nulling target before clearing fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view so the holder no longer references it.
    target.sport_four_game = null;
  }
}
