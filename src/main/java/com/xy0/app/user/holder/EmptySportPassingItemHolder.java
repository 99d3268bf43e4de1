/*
 * Fills an empty-state row for the passing list from an EmptyBean, setting the icon, tip,
 * encourage text and button label. The button emits SportPassingActivity.SPORT_PASSING_REFRESH for
 * the retry label, or the shared finish event with the game id for any other label.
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

public class EmptySportPassingItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyEncourage) TextView tvEmptyEncourage;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptySportPassingItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBean data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyEncourage.setText(data.encourageTip);
    tvEmptyBtn.setText(data.btnStr);
    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The branch depends only on the label text bound from data, so changing the retry wording
        // in the bean breaks the refresh path unless this literal changes too.
        if (data.btnStr.equals("点击刷新重试")) {
          Apollo.emit("SportPassingActivity.SPORT_PASSING_REFRESH");
        } else {
          Apollo.emit("NoteListActivity.LIVE_FINISH_AND_SPORT", data.getGameId());
        }
      }
    });

  }
}
