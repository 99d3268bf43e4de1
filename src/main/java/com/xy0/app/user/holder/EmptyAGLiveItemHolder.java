/*
 * Fills an empty bet-list row from EmptyBetListState with an icon, a tip, an extra encouragement
 * line and a button label. The button emits an Apollo event. Which event it emits depends on the
 * button text, so the label also decides the action.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBetListState;
import com.velrifen.vbenf.R;

public class EmptyAGLiveItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBetListState> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyEncourage)
    TextView tvEmptyEncourage;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public EmptyAGLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final EmptyBetListState data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        // encourageTip fills the fourth view, which the other empty holders do not have.
        tvEmptyEncourage.setText(data.encourageTip);
        tvEmptyBtn.setText(data.btnStr);
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text must match this exact label to emit the LiveOrderFragment refresh
                // event. Any other label emits the AG finish event for NoteListActivity. A null
                // btnStr throws NullPointerException here on tap.
                if (data.btnStr.equals("点击刷新重试")) {
                    Apollo.emit("LiveOrderFragment.refreshOG");
                } else {
                    Apollo.emit("NoteListActivity.AG_FINISH");
                }
            }
        });
    }
}
