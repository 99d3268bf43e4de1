// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import com.thinkcool.circletextimageview.CircleTextImageView;

/**
 * Looks up three views of the holder's item layout by id and assigns them to its fields; unbind
 * clears them again, after which the binding can't be reused.
 */
public class OpenLotteryWinHolder_ViewBinding implements Unbinder {
  private OpenLotteryWinHolder target;

  @UiThread
  public OpenLotteryWinHolder_ViewBinding(OpenLotteryWinHolder target, View source) {
    this.target = target;

    // tvWinCode is typed as CircleTextImageView, not TextView, so the layout's tvWinCode view must
    // be that widget or the lookup throws.
    target.tvWinCode = Utils.findRequiredViewAsType(source, R.id.tvWinCode, "field 'tvWinCode'", CircleTextImageView.class);
    target.ivWinCode = Utils.findRequiredViewAsType(source, R.id.ivWinCode, "field 'ivWinCode'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenLotteryWinHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWinCode = null;
    target.ivWinCode = null;
    target.tvTip = null;
  }
}
