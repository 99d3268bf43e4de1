/*
 * Connects UserInfoTransferActivity to its layout. The constructor looks up each view by id under
 * the given root, assigns it to the activity's field, and wires the confirm button to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class UserInfoTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private UserInfoTransferActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btConfirmView;

  @UiThread
  public UserInfoTransferActivity_ViewBinding(UserInfoTransferActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoTransferActivity_ViewBinding(final UserInfoTransferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout mismatch fails at bind time rather than on first use.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tvTotalBalance, "field 'tvTotalBalance'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditTextWithIcon.class);
    target.tvTransferBalance = Utils.findRequiredViewAsType(source, R.id.tvTransferBalance, "field 'tvTransferBalance'", TextView.class);
    target.etBalanceValue = Utils.findRequiredViewAsType(source, R.id.etBalanceValue, "field 'etBalanceValue'", EditTextWithIcon.class);
    target.tvTodayTransferBalance = Utils.findRequiredViewAsType(source, R.id.tvTodayTransferBalance, "field 'tvTodayTransferBalance'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditTextWithIcon.class);
    View view;
    // Looked up as a plain View first so the same reference serves for the cast, the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a quick double
    // tap does not call onViewClicked twice in a row.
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
    UserInfoTransferActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.tvTotalBalance = null;
    target.tvUserName = null;
    target.etValue = null;
    target.tvTransferBalance = null;
    target.etBalanceValue = null;
    target.tvTodayTransferBalance = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.btConfirm = null;

    // Removing the listener drops its reference to the activity.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
