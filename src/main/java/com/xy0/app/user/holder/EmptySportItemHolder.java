/*
 * Fills a sport-order empty row from an EmptyBean and maps its button to an Apollo event. The
 * retry label emits the sport-order refresh, and any other label emits the shared finish event
 * with the bean's game id.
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

public class EmptySportItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyEncourage) TextView tvEmptyEncourage;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptySportItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBean data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyEncourage.setText(data.encourageTip);
    tvEmptyBtn.setText(data.btnStr);
    tvEmptyBtn.setOnClickListener(v -> {
      if (data.btnStr.equals("点击刷新重试")) {
        Apollo.emit("SportOrderFragment.refreshOG");
      } else {
        // getGameId is read when the button is tapped, not at bind time, so the payload is the
        // bean's value at the moment of the tap.
        Apollo.emit("NoteListActivity.LIVE_FINISH_AND_SPORT", data.getGameId());
      }
    });
  }
}
