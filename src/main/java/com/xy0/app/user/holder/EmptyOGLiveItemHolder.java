/*
 * Shows an empty-state row for a GameBetEmptyState and sends one of two Apollo events on tap. When
 * the label equals the retry literal it emits the live-order refresh event; otherwise it emits the
 * finish event carrying the state's game id.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.GameBetEmptyState;
import com.velrifen.vbenf.R;

public class EmptyOGLiveItemHolder extends RecyclerAdapter.BaseViewHolder<GameBetEmptyState> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyOGLiveItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(GameBetEmptyState data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyBtn.setText(data.btnStr);
    // The lambda captures this bind's data, so each rebind must install a fresh listener, which
    // this line does.
    tvEmptyBtn.setOnClickListener(v -> {
      if (data.btnStr.equals("点击刷新重试")) {
        Apollo.emit("LiveOrderFragment.refreshOG");
      } else {
        Apollo.emit("NoteListActivity.LIVE_FINISH_AND_SPORT", data.getGameId());
      }
    });

  }
}
