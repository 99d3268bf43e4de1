/*
 * Connects GeneralizeMakeMoneyActivity's view fields and click handlers to its inflated layout.
 * The constructor finds each required view by id, stores typed ones in the activity's fields, and
 * gives clickable views a DebouncingOnClickListener that forwards to onViewClicked,
 * onYongViewClicked or onRuleViewClicked. It keeps those clickable views so unbind can detach
 * their listeners. unbind clears the activity's fields and listeners and works only once per
 * binding.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class GeneralizeMakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null target marks the binding as already cleared.
   */
  private GeneralizeMakeMoneyActivity target;

  /**
   * These view fields exist only so unbind can remove each listener; btnSaveQrCode, ivWechat,
   * ivQQ, tvMyYong and tvTipRule have no activity field at all.
   */
  private View btnMakeUrlView;

  private View btnCopyUrlView;

  private View btnSaveQrCodeView;

  private View ivWechatView;

  private View ivQQView;

  private View tvMyYongView;

  private View tvTipRuleView;

  @UiThread
  public GeneralizeMakeMoneyActivity_ViewBinding(GeneralizeMakeMoneyActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralizeMakeMoneyActivity_ViewBinding(final GeneralizeMakeMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    // Looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnMakeUrl, "field 'btnMakeUrl' and method 'onViewClicked'");
    target.btnMakeUrl = Utils.castView(view, R.id.btnMakeUrl, "field 'btnMakeUrl'", Button.class);
    btnMakeUrlView = view;
    // The listener captures target, which is why unbind removes it; the debouncing base class
    // filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInputLayout = Utils.findRequiredViewAsType(source, R.id.llInputLayout, "field 'llInputLayout'", LinearLayout.class);
    target.etCodeUrl = Utils.findRequiredViewAsType(source, R.id.etCodeUrl, "field 'etCodeUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCopyUrl, "field 'btnCopyUrl' and method 'onViewClicked'");
    target.btnCopyUrl = Utils.castView(view, R.id.btnCopyUrl, "field 'btnCopyUrl'", Button.class);
    btnCopyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", ConstraintLayout.class);
    // This view and the four after it back click handlers only, so nothing is stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btnSaveQrCode, "method 'onViewClicked'");
    btnSaveQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWechat, "method 'onViewClicked'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQQ, "method 'onViewClicked'");
    ivQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyYong, "method 'onYongViewClicked'");
    tvMyYongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYongViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTipRule, "method 'onRuleViewClicked'");
    tvTipRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeMakeMoneyActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no references to these views.
    target.normalTitle = null;
    target.etInviteCode = null;
    target.btnMakeUrl = null;
    target.llInputLayout = null;
    target.etCodeUrl = null;
    target.btnCopyUrl = null;
    target.ivQrCode = null;
    target.llShare = null;

    // Removing each listener drops the listener's reference to the activity.
    btnMakeUrlView.setOnClickListener(null);
    btnMakeUrlView = null;
    btnCopyUrlView.setOnClickListener(null);
    btnCopyUrlView = null;
    btnSaveQrCodeView.setOnClickListener(null);
    btnSaveQrCodeView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivQQView.setOnClickListener(null);
    ivQQView = null;
    tvMyYongView.setOnClickListener(null);
    tvMyYongView = null;
    tvTipRuleView.setOnClickListener(null);
    tvTipRuleView = null;
  }
}
