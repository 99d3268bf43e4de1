/*
 * Displays a plain string as a row; the bound value goes straight into tvName, with no formatting
 * or click handling.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

public class LotteryRunningHolder extends RecyclerAdapter.BaseViewHolder<String> {
    @BindView(R.id.tvName)
    TextView tvName;

    public LotteryRunningHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(String data, int position) {
        tvName.setText(data);
    }
}
