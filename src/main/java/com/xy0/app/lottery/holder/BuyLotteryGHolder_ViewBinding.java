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

/**
 * Looks up the five views of one BuyLotteryGHolder row from source and stores them in the holder's
 * fields. unbind nulls them. No click handler is wired here, so any tap on tvDelete must be
 * handled by code in the holder itself.
 */
public class BuyLotteryGHolder_ViewBinding implements Unbinder {
  private BuyLotteryGHolder target;

  @UiThread
  public BuyLotteryGHolder_ViewBinding(BuyLotteryGHolder target, View source) {
    this.target = target;

    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'tvMethod'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // tvDelete is bound as an ImageView. The view with this id in the layout must be one, or
    // IllegalStateException is thrown.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyLotteryGHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a second unbind throws instead of repeating the clearing.
    this.target = null;

    target.tvMethod = null;
    target.tvCode = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvDelete = null;
  }
}
