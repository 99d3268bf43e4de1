package com.xy0.app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrifen.vbenf.R;
import com.xy0.app.widget.NormalTitle;

/**
 * Binds the annotated views and clicks of RedEnvelopesDetailsActivity, as ButterKnife's processor would.
 */
public class RedEnvelopesDetailsActivity_ViewBinding implements Unbinder {
  private RedEnvelopesDetailsActivity target;
  private View viewTvonClickBet;

  @UiThread
  public RedEnvelopesDetailsActivity_ViewBinding(RedEnvelopesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEnvelopesDetailsActivity_ViewBinding(final RedEnvelopesDetailsActivity target, View source) {
    this.target = target;

    target.normalTitle = Utils.findRequiredViewAsType(source, R.id.normalTitle, "field 'normalTitle'", NormalTitle.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.receiveNumber = Utils.findRequiredViewAsType(source, R.id.receive_number, "field 'receiveNumber'", TextView.class);
    target.tv_onClickBet = Utils.findRequiredViewAsType(source, R.id.tv_onClickBet, "field 'tv_onClickBet'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_back_time = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tv_back_time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_onClickBet, "method 'onClick'");
    viewTvonClickBet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.normalTitle = null;
    target.imageHead = null;
    target.userName = null;
    target.tvTips = null;
    target.llMoney = null;
    target.tvMoney = null;
    target.receiveNumber = null;
    target.tv_onClickBet = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_back_time = null;
    viewTvonClickBet.setOnClickListener(null);
    viewTvonClickBet = null;
  }
}
