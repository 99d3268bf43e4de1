/*
 * Fills an empty-bet row from NoBetState and makes its button emit an Apollo event chosen by the
 * button text. It works like the AG live holder but without the encouragement line and with a BG
 * finish event.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.NoBetState;
import com.velrifen.vbenf.R;

public class EmptyBGLiveItemHolder extends RecyclerAdapter.BaseViewHolder<NoBetState> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public EmptyBGLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final NoBetState data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        tvEmptyBtn.setText(data.btnStr);
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this exact label sends the refresh event. Every other label sends
                // NoteListActivity.BG_FINISH. Tapping with a null btnStr throws
                // NullPointerException.
                if (data.btnStr.equals("点击刷新重试")) {
                    Apollo.emit("LiveOrderFragment.refreshOG");

                } else {
                    Apollo.emit("NoteListActivity.BG_FINISH");
                }
            }
        });
    }
}
