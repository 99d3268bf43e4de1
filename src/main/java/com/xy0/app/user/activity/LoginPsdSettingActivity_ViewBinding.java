/*
 * Binds the password-settings screen's views to fields of LoginPsdSettingActivity and sends taps
 * on the confirm button to its onViewClicked method. The constructor looks up every view by id,
 * casts it, stores it on the target, and attaches the click listener. unbind reverses all of it.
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

import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class LoginPsdSettingActivity_ViewBinding implements Unbinder {
  private LoginPsdSettingActivity target;

  private View btConfirmView;

  @UiThread
  public LoginPsdSettingActivity_ViewBinding(LoginPsdSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; any missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPsdSettingActivity_ViewBinding(final LoginPsdSettingActivity target, View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditItemView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditItemView.class);
    target.etCheckPassword = Utils.findRequiredViewAsType(source, R.id.etCheckPassword, "field 'etCheckPassword'", EditItemView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    // Keeps the raw button view so unbind can still detach its listener after the target's field
    // is nulled.
    btConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPsdSettingActivity target = this.target;
    // A second unbind fails here instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etCheckPassword = null;
    target.tvTip = null;
    target.btConfirm = null;

    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
