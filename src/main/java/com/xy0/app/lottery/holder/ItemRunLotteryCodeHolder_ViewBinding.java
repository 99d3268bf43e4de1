// Generated code from Butter Knife. Do not modify!
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Takes an ItemRunLotteryCodeHolder's nested RecyclerView, periods text and count-down text from
 * its item view into the holder's fields. unbind nulls them. Nothing here sets an adapter or
 * listener, so populating the nested list is left to the holder.
 */
public class ItemRunLotteryCodeHolder_ViewBinding implements Unbinder {
  private ItemRunLotteryCodeHolder target;

  @UiThread
  public ItemRunLotteryCodeHolder_ViewBinding(ItemRunLotteryCodeHolder target, View source) {
    this.target = target;

    // runLotteryCode must be a RecyclerView, or findRequiredViewAsType throws
    // IllegalStateException.
    target.runLotteryCode = Utils.findRequiredViewAsType(source, R.id.runLotteryCode, "field 'runLotteryCode'", RecyclerView.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemRunLotteryCodeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.runLotteryCode = null;
    target.tvPeriods = null;
    target.tvCountDown = null;
  }
}
