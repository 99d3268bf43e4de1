package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velrifen.vbenf.R;

/**
 * Binds the annotated views of ReceiveRedBagItemHolder, as ButterKnife's processor would.
 */
public class ReceiveRedBagItemHolder_ViewBinding implements Unbinder {
  private ReceiveRedBagItemHolder target;

  @UiThread
  public ReceiveRedBagItemHolder_ViewBinding(ReceiveRedBagItemHolder target, View source) {
    this.target = target;

    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.receiveMoney = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receiveMoney'", TextView.class);
    target.luckBest = Utils.findRequiredViewAsType(source, R.id.luck_best, "field 'luckBest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRedBagItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.memberName = null;
    target.tvTime = null;
    target.receiveMoney = null;
    target.luckBest = null;
  }
}
