package com.xy0.app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrifen.vbenf.R;
import com.xy0.app.widget.NormalTitle;

/**
 * Binds the annotated views of ReceiveDetailsActivity, as ButterKnife's processor would.
 */
public class ReceiveDetailsActivity_ViewBinding implements Unbinder {
  private ReceiveDetailsActivity target;

  @UiThread
  public ReceiveDetailsActivity_ViewBinding(ReceiveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveDetailsActivity_ViewBinding(ReceiveDetailsActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llMoneyPart = Utils.findRequiredViewAsType(source, R.id.llMoneyPart, "field 'llMoneyPart'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.rlMoneyShowPart = Utils.findRequiredViewAsType(source, R.id.rlMoneyShowPart, "field 'rlMoneyShowPart'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvRedBagCount = Utils.findRequiredViewAsType(source, R.id.tvRedBagCount, "field 'tvRedBagCount'", TextView.class);
    target.tvluckyCount = Utils.findRequiredViewAsType(source, R.id.tvluckyCount, "field 'tvluckyCount'", TextView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.llReceive, "field 'llReceive'", LinearLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvSendMoneyCount = Utils.findRequiredViewAsType(source, R.id.tvSendMoneyCount, "field 'tvSendMoneyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llMoneyPart = null;
    target.tvTips = null;
    target.rlMoneyShowPart = null;
    target.tvMoney = null;
    target.tvRedBagCount = null;
    target.tvluckyCount = null;
    target.llReceive = null;
    target.imageHead = null;
    target.userName = null;
    target.tvSendMoneyCount = null;
  }
}
