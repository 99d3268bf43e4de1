/*
 * Uses the same row views and field mapping as the other chess-order holders, fed by
 * ChessListVGBean$DataBean$GameListBean: name and start time are shown raw, and allbet and profit
 * are formatted by NumberUtil.getMoneyStr.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ChessListVGBean$DataBean$GameListBean;
import com.velrifen.vbenf.R;

public class ChessOrderVGItemHolder extends RecyclerAdapter.BaseViewHolder<ChessListVGBean$DataBean$GameListBean> {

    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public ChessOrderVGItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(ChessListVGBean$DataBean$GameListBean data, int position) {

        tvGameName.setText(data.getGame_name());
        tvStartTime.setText(data.getStart_time());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getAllbet()));
        // Profit lands in tvState; all four views are rewritten on each bind, so a recycled row
        // keeps nothing from its last item.
        tvState.setText(NumberUtil.getMoneyStr(data.getProfit()));

    }
}
