package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

/**
 * One cell of the run-lottery prize totals: shows its String item as given.
 */
public class RunLotteryTotalPrizeHolder extends RecyclerAdapter.BaseViewHolder<String> {
    @BindView(R.id.tvTotalPrize)
    TextView tvTotalPrize;

    public RunLotteryTotalPrizeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        tvTotalPrize.setText(data);
    }
}
