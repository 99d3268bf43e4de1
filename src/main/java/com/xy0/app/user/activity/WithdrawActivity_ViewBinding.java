/*
 * Connects WithdrawActivity's @BindView fields and @OnClick handler to the inflated layout. The
 * constructor looks up each view by id, assigns it to the activity, and routes clicks on the
 * method row and the confirm button to onViewClicked. unbind reverses this, clearing every field
 * and both listeners. It keeps the two clickable views in their own fields so their listeners can
 * still be removed after the activity's fields are nulled.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.util.RegionNumberEditText;
import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View itemWithdrawalMethodView;

  private View btConfirmView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With no explicit root, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so layout and field types must stay in step.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.itemBalance = Utils.findRequiredViewAsType(source, R.id.itemBalance, "field 'itemBalance'", ItemView.class);
    target.itemBankName = Utils.findRequiredViewAsType(source, R.id.itemBankName, "field 'itemBankName'", ItemView.class);
    target.itemRealName = Utils.findRequiredViewAsType(source, R.id.itemRealName, "field 'itemRealName'", ItemView.class);
    target.itemBankNum = Utils.findRequiredViewAsType(source, R.id.itemBankNum, "field 'itemBankNum'", ItemView.class);
    view = Utils.findRequiredView(source, R.id.itemWithdrawalMethod, "field 'itemWithdrawalMethod' and method 'onViewClicked'");
    target.itemWithdrawalMethod = Utils.castView(view, R.id.itemWithdrawalMethod, "field 'itemWithdrawalMethod'", ItemView.class);
    itemWithdrawalMethodView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its pending re-enable
    // runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemZFB = Utils.findRequiredViewAsType(source, R.id.itemZFB, "field 'itemZFB'", ItemView.class);
    target.itemWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.itemWithdrawMoney, "field 'itemWithdrawMoney'", RegionNumberEditText.class);
    target.itemSafetyPassword = Utils.findRequiredViewAsType(source, R.id.itemSafetyPassword, "field 'itemSafetyPassword'", EditItemView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.itemBalance = null;
    target.itemBankName = null;
    target.itemRealName = null;
    target.itemBankNum = null;
    target.itemWithdrawalMethod = null;
    target.itemZFB = null;
    target.itemWithdrawMoney = null;
    target.itemSafetyPassword = null;
    target.btConfirm = null;

    // Listeners are removed through the stored views, not the activity fields, because those
    // fields were already nulled above.
    itemWithdrawalMethodView.setOnClickListener(null);
    itemWithdrawalMethodView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
