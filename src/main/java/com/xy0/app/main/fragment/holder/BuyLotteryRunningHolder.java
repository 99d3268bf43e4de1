/*
 * Shows a single status string in the nested draw grid, taking the place of the balls while there
 * is no result to draw.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class BuyLotteryRunningHolder extends RecyclerAdapter.BaseViewHolder<String> {
    @BindView(R.id.tvName)
    TextView tvName;

    public BuyLotteryRunningHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        tvName.setText(data);
    }
}
