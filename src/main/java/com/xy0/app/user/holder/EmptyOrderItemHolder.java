/*
 * Renders the empty row of an order list from an EmptyBean and emits an Apollo event when the
 * button is tapped. It sends AfterNoPresenter.buy_succeed when the label is the retry literal, and
 * NoteListActivity.GO_TO_BETLOTTERYFRAGMENT otherwise.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

public class EmptyOrderItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyEncourage) TextView tvEmptyEncourage;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyOrderItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBean data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyEncourage.setText(data.encourageTip);
    tvEmptyBtn.setText(data.btnStr);
    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The retry case reuses the buy_succeed event, so whatever subscribes to that event is
        // what handles the retry.
        if (data.btnStr.equals("点击刷新重试")) {
          Apollo.emit("AfterNoPresenter.buy_succeed");
        } else {
          Apollo.emit("NoteListActivity.GO_TO_BETLOTTERYFRAGMENT");
        }
      }
    });

  }
}
