/*
 * ButterKnife binding for the transfer screen. The constructor finds each annotated view, assigns
 * it to the activity, and sends clicks from the five clickable views to onViewClicked, which
 * switches on the view id. unbind reverses all of this and may be called only once.
 */
package com.xy0.app.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class TransferAmountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That is how a second unbind is detected.
   */
  private TransferAmountActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivBalanceRefreshIconView;

  private View tvShowOtherView;

  private View outClickLLView;

  private View inClickLLView;

  private View btConfirmView;

  /**
   * For activities the root is the window's decor view, so lookups cover the whole layout.
   */
  @UiThread
  public TransferAmountActivity_ViewBinding(TransferAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAmountActivity_ViewBinding(final TransferAmountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is missing or the view has a different
    // type. The message names the field.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tvTotalBalance, "field 'tvTotalBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBalanceRefreshIcon, "field 'ivBalanceRefreshIcon' and method 'onViewClicked'");
    target.ivBalanceRefreshIcon = Utils.castView(view, R.id.ivBalanceRefreshIcon, "field 'ivBalanceRefreshIcon'", ImageView.class);
    ivBalanceRefreshIconView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from firing
    // onViewClicked twice, for example a duplicate transfer from btConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShowOther, "field 'tvShowOther' and method 'onViewClicked'");
    target.tvShowOther = Utils.castView(view, R.id.tvShowOther, "field 'tvShowOther'", TextView.class);
    tvShowOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showBalance = Utils.findRequiredViewAsType(source, R.id.showBalance, "field 'showBalance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.outClickLL, "field 'outClickLL' and method 'onViewClicked'");
    target.outClickLL = Utils.castView(view, R.id.outClickLL, "field 'outClickLL'", LinearLayout.class);
    outClickLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fromText = Utils.findRequiredViewAsType(source, R.id.fromText, "field 'fromText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inClickLL, "field 'inClickLL' and method 'onViewClicked'");
    target.inClickLL = Utils.castView(view, R.id.inClickLL, "field 'inClickLL'", LinearLayout.class);
    inClickLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toText = Utils.findRequiredViewAsType(source, R.id.toText, "field 'toText'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditTextWithIcon.class);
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
    TransferAmountActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the guard trips even if a later step
    // throws.
    this.target = null;

    target.normalTitle = null;
    target.tvTotalBalance = null;
    target.ivBalanceRefreshIcon = null;
    target.tvShowOther = null;
    target.showBalance = null;
    target.outClickLL = null;
    target.fromText = null;
    target.inClickLL = null;
    target.toText = null;
    target.editMoney = null;
    target.btConfirm = null;

    // Removing the listeners keeps the views from holding anonymous listeners that reference the
    // finished activity.
    ivBalanceRefreshIconView.setOnClickListener(null);
    ivBalanceRefreshIconView = null;
    tvShowOtherView.setOnClickListener(null);
    tvShowOtherView = null;
    outClickLLView.setOnClickListener(null);
    outClickLLView = null;
    inClickLLView.setOnClickListener(null);
    inClickLLView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
