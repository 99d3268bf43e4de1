/*
 * Binds gameRela for ChessGameWebViewActivity and releases it. The one-argument constructor
 * searches from the window's decor view, and findRequiredViewAsType throws if R.id.gameRela is
 * missing or is not a RelativeLayout. unbind clears both the stored target and the field. A second
 * call to unbind throws IllegalStateException.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class ChessGameWebViewActivity_ViewBinding implements Unbinder {
  private ChessGameWebViewActivity target;

  @UiThread
  public ChessGameWebViewActivity_ViewBinding(ChessGameWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessGameWebViewActivity_ViewBinding(ChessGameWebViewActivity target, View source) {
    this.target = target;

    target.gameRela = Utils.findRequiredViewAsType(source, R.id.gameRela, "field 'gameRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessGameWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRela = null;
  }
}
