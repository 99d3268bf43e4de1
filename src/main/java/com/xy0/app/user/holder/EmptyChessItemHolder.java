/*
 * Fills an empty-state row from an EmptyBean with icon, tip and button label. The button gets a
 * lambda listener that does nothing on tap.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.EmptyBean;
import com.velrifen.vbenf.R;

public class EmptyChessItemHolder extends RecyclerAdapter.BaseViewHolder<EmptyBean> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public EmptyChessItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final EmptyBean data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        tvEmptyBtn.setText(data.btnStr);
        // The lambda replaces any listener left from an earlier bind of this recycled row.
        tvEmptyBtn.setOnClickListener(v -> {
        });
    }
}
