/*
 * Binds RegisterActivity's view fields to the views found by id under a root view. It also routes
 * clicks on the captcha view, the invitation-code link and the submit button to onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind clears every field and
 * listener and may run only once; a second call throws IllegalStateException.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.client.R;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.VerifyCodeView;
import com.xy0.app.widget.NormalTitle;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Kept, along with the next two fields, so unbind can detach the click listeners set in the
   * constructor.
   */
  private View viewHaveInviteCode;

  private View viewVerifyCode;

  private View viewLogin;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The content view must already be set, because every lookup searches under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout and these fields must match.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditTextWithIcon.class);
    target.etInviteCodeNet = Utils.findRequiredViewAsType(source, R.id.etInviteCodeNet, "field 'etInviteCodeNet'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditTextWithIcon.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditTextWithIcon.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditTextWithIcon.class);
    target.etCheckPassword = Utils.findRequiredViewAsType(source, R.id.etCheckPassword, "field 'etCheckPassword'", EditTextWithIcon.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditTextWithIcon.class);
    // Clickable views are fetched untyped first, so the same view object can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.verifyCodeView, "field 'verifyCodeView' and method 'onViewClicked'");
    target.verifyCodeView = Utils.castView(view, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    viewVerifyCode = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which limits
    // duplicate register or captcha requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound although RegisterActivity never reads it; removing the field would also require
    // removing this line and its cleanup in unbind.
    target.llInputLayout = Utils.findRequiredViewAsType(source, R.id.llInputLayout, "field 'llInputLayout'", LinearLayout.class);
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.llVerifyCode, "field 'llVerifyCode'", LinearLayout.class);
    target.rlInviteCodeNet = Utils.findRequiredViewAsType(source, R.id.rlInviteCodeNet, "field 'rlInviteCodeNet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvHaveInviteCode, "field 'tvHaveInviteCode' and method 'onViewClicked'");
    target.tvHaveInviteCode = Utils.castView(view, R.id.tvHaveInviteCode, "field 'tvHaveInviteCode'", TextView.class);
    viewHaveInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameDangerous = Utils.findRequiredViewAsType(source, R.id.nameDangerous, "field 'nameDangerous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditTextWithIcon.class);
    target.etQQ = Utils.findRequiredViewAsType(source, R.id.etQQ, "field 'etQQ'", EditTextWithIcon.class);
    target.etWX = Utils.findRequiredViewAsType(source, R.id.etWX, "field 'etWX'", EditTextWithIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here instead of nulling fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released, and any later use of them in the activity
    // throws NullPointerException.
    target.normalTitle = null;
    target.etInviteCode = null;
    target.etInviteCodeNet = null;
    target.etUserName = null;
    target.etRealName = null;
    target.etPassword = null;
    target.etCheckPassword = null;
    target.etVerifyCode = null;
    target.verifyCodeView = null;
    target.llInputLayout = null;
    target.llVerifyCode = null;
    target.rlInviteCodeNet = null;
    target.tvHaveInviteCode = null;
    target.nameDangerous = null;
    target.btLogin = null;
    target.etPhone = null;
    target.etQQ = null;
    target.etWX = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // captured as target.
    viewVerifyCode.setOnClickListener(null);
    viewVerifyCode = null;
    viewHaveInviteCode.setOnClickListener(null);
    viewHaveInviteCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
