/*
 * Renders an empty-state row from an EmptyBean and turns its button into one of two Apollo events,
 * chosen by the button label. The retry label emits a refresh event, and any other label emits the
 * finish event.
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

public class EmptyElectronItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {

  @BindView(R.id.ivEmpty) ImageView ivEmpty;
  @BindView(R.id.tvEmptyTip) TextView tvEmptyTip;
  @BindView(R.id.tvEmptyEncourage) TextView tvEmptyEncourage;
  @BindView(R.id.tvEmptyBtn) TextView tvEmptyBtn;

  public EmptyElectronItemHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindViewHolder(EmptyBean data, int position) {
    ivEmpty.setImageResource(data.statusIcon);
    tvEmptyTip.setText(data.statusTip);
    tvEmptyEncourage.setText(data.encourageTip);
    tvEmptyBtn.setText(data.btnStr);

    tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The comparison needs btnStr to be non-null when the button is tapped. A label that
        // differs from the literal by even one character takes the else branch.
        if (data.btnStr.equals("点击刷新重试")) {
          Apollo.emit("ElectronOrderFragment.refreshOG");
        } else {
          Apollo.emit("NoteListActivity.FINISH");
        }
      }
    });
  }
}
