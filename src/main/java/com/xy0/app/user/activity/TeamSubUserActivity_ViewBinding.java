/*
 * Looks up the activity's views by id, assigns them to its fields, and routes clicks on the rebate
 * text, the QR button and the copy text to onViewClicked; unbind reverses both. The one-argument
 * constructor searches from the window's decor view.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

public class TeamSubUserActivity_ViewBinding implements Unbinder {
  private TeamSubUserActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View tvRebateView;
  private View btnCreateQRView;
  private View tvCopyView;

  @UiThread
  public TeamSubUserActivity_ViewBinding(TeamSubUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSubUserActivity_ViewBinding(final TeamSubUserActivity target, View source) {
    this.target = target;

    View view;
    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rgCheck, "field 'rgCheck'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvRebate, "field 'tvRebate' and method 'onViewClicked'");
    target.tvRebate = Utils.castView(view, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    tvRebateView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpNumber = Utils.findRequiredViewAsType(source, R.id.etExpNumber, "field 'etExpNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCreateQR, "field 'btnCreateQR' and method 'onViewClicked'");
    target.btnCreateQR = Utils.castView(view, R.id.btnCreateQR, "field 'btnCreateQR'", Button.class);
    btnCreateQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserExpUrl = Utils.findRequiredViewAsType(source, R.id.tvUserExpUrl, "field 'tvUserExpUrl'", TextView.class);
    target.ivQR = Utils.findRequiredViewAsType(source, R.id.ivQR, "field 'ivQR'", ImageView.class);
    target.clUserQR = Utils.findRequiredViewAsType(source, R.id.clUserQR, "field 'clUserQR'", ConstraintLayout.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tips_msg_ll = Utils.findRequiredViewAsType(source, R.id.tips_msg_ll, "field 'tips_msg_ll'", LinearLayout.class);
    target.tvRebateName = Utils.findRequiredViewAsType(source, R.id.tvRebateName, "field 'tvRebateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSubUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.rgCheck = null;
    target.tvRebate = null;
    target.etExpNumber = null;
    target.btnCreateQR = null;
    target.tvCopy = null;
    target.tvUserExpUrl = null;
    target.ivQR = null;
    target.clUserQR = null;
    target.msg_tv = null;
    target.tvTip = null;
    target.tips_msg_ll = null;
    target.tvRebateName = null;

    tvRebateView.setOnClickListener(null);
    tvRebateView = null;
    btnCreateQRView.setOnClickListener(null);
    btnCreateQRView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
