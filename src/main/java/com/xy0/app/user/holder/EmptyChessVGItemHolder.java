/*
 * Shows an empty-state row from a NoBetButtonState, setting the icon resource, tip text and button
 * label on the three bound views.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.NoBetButtonState;
import com.velrifen.vbenf.R;

public class EmptyChessVGItemHolder extends RecyclerAdapter.BaseViewHolder<NoBetButtonState> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyChessVGItemHolder(View itemView) {
    super(itemView);
  }

  /**
   * Runs each time the adapter binds this row; statusIcon is passed to setImageResource, so it
   * must be a drawable resource id.
   */
  @Override public void bindViewHolder(NoBetButtonState data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyBtn.setText(data.btnStr);
    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });

  }
}
