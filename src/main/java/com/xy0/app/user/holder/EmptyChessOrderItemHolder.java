/*
 * Fills a list row that stands in for an empty result. The icon, tip, encourage text and button
 * label all come from the bound EmptyBean. Tapping the button routes through ARouter to the chess
 * game screen, passing that bean's game id and game type.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class EmptyChessOrderItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyEncourage) TextView tvEmptyEncourage;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyChessOrderItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBean data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyEncourage.setText(data.encourageTip);
    tvEmptyBtn.setText(data.btnStr);

    // The listener is replaced on each bind, so a recycled row opens the game of the bean it shows
    // now, not the one it showed before.
    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance()
            .build("/child/ChessGame2Activity")
            .withInt("game_id", data.getGameId())
            .withString("game_type", data.getGameType())
            .navigation();
      }
    });

  }
}
