/*
 * Butter Knife binding for the fund-password screen. The constructor looks up each annotated view
 * in the given root, assigns it to the activity's package-private fields and wires the confirm
 * button to onViewClicked. unbind reverses all of this. It must run after the layout is inflated,
 * because the required lookups fail on absent or mistyped views.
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

public class SecurityPsdSettingActivity_ViewBinding implements Unbinder {
  private SecurityPsdSettingActivity target;
  private View btConfirmView;

  @UiThread
  public SecurityPsdSettingActivity_ViewBinding(SecurityPsdSettingActivity target) {
    // Uses the window decor view as the root, so this only works after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPsdSettingActivity_ViewBinding(final SecurityPsdSettingActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditItemView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditItemView.class);
    target.etCheckPassword = Utils.findRequiredViewAsType(source, R.id.etCheckPassword, "field 'etCheckPassword'", EditItemView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // The button is fetched untyped first so one view serves both the field and the click
    // listener. It is kept in btConfirmView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // The debouncing listener drops repeat taps that come in before the previous click has been
    // handled, so a quick double tap calls saveOrUpdate once.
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
    SecurityPsdSettingActivity target = this.target;
    // A second unbind throws instead of passing quietly; the target is cleared first so the
    // binding keeps no reference to the activity.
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
