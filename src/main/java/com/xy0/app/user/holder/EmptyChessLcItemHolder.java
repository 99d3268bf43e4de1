/*
 * Fills a no-bet prompt row from NoBetPromptState with icon, tip and button label. It binds the
 * same way as EmptyChessHappyItemHolder, and its click listener also has no action.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.NoBetPromptState;
import com.velrifen.vbenf.R;

public class EmptyChessLcItemHolder extends RecyclerAdapter.BaseViewHolder<NoBetPromptState> {
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tvEmptyBtn)
    TextView tvEmptyBtn;

    public EmptyChessLcItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final NoBetPromptState data, int position) {
        ivEmpty.setImageResource(data.statusIcon);
        tvEmptyTip.setText(data.statusTip);
        tvEmptyBtn.setText(data.btnStr);
        // The listener is set on every bind, so a recycled row never keeps a listener from its
        // earlier data.
        tvEmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
