/*
 * Fills an empty-state row from an EmptyBetEncourageState and makes its button open the
 * NewEGameActivity route through ARouter, with the int extra chose set to 1.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBetEncourageState;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;

@Deprecated public class EmptyMWElectronItemHolder
    extends RecyclerAdapter.BaseViewHolder<EmptyBetEncourageState> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyMWElectronItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBetEncourageState data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyBtn.setText(data.btnStr);
    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The extra is a constant, so every row of this type opens the route the same way,
        // whatever data it was bound with.
        ARouter.getInstance()
            .build("/child/NewEGameActivity")
            .withInt("chose", 1)
            .navigation();
      }
    });

  }
}
