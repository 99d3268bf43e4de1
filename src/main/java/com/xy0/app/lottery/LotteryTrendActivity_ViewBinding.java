// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.lottery.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import com.xy0.app.widget.PullMenuTitle;
import com.xy0.app.widget.LottoTrendView;

/**
 * Fills a LotteryTrendActivity's four view fields from its layout, and clears them again in
 * unbind. No click handling is set up here, so any listeners on these views come from the activity
 * itself.
 */
public class LotteryTrendActivity_ViewBinding implements Unbinder {
  private LotteryTrendActivity target;

  @UiThread
  public LotteryTrendActivity_ViewBinding(LotteryTrendActivity target, View source) {
    this.target = target;

    // In this layout the normalTitle id must be a PullMenuTitle. Any other type, or a missing id,
    // makes findRequiredViewAsType throw IllegalStateException.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", PullMenuTitle.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.llError, "field 'llError'", LinearLayout.class);
    // Likewise, trendView must be a LottoTrendView or binding fails at this point.
    target.trendView = Utils.findRequiredViewAsType(source, R.id.trendView, "field 'trendView'", LottoTrendView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryTrendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any field is cleared, so a later unbind throws.
    this.target = null;

    target.normalTitle = null;
    target.llError = null;
    target.trendView = null;
    target.tabLayout = null;
  }
}
