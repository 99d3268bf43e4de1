/*
 * Fills BankListItemHolder.itemBankList from the row view and clears it again on unbind; unbind
 * may run only once, after which target is null.
 */
package com.xy0.app.user.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.ItemView;
import com.velrifen.vbenf.R;

public class BankListItemHolder_ViewBinding implements Unbinder {
  private BankListItemHolder target;

  @UiThread
  public BankListItemHolder_ViewBinding(BankListItemHolder target, View source) {
    this.target = target;

    // Looks up R.id.itemBankList and casts it to ItemView; the quoted field name appears in the
    // failure message if the view is missing.
    target.itemBankList = Utils.findRequiredViewAsType(source, R.id.itemBankList, "field 'itemBankList'", ItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBankList = null;
  }
}
