/*
 * Shows one chess-order record from ChessListLYBean$DataBean$GameListBean: game name and start
 * time as given, with total bet and profit run through NumberUtil.getMoneyStr before display.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ChessListLYBean$DataBean$GameListBean;
import com.velrifen.vbenf.R;

public class ChessOrderHappyItemHolder extends RecyclerAdapter.BaseViewHolder<ChessListLYBean$DataBean$GameListBean> {

    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public ChessOrderHappyItemHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(ChessListLYBean$DataBean$GameListBean data, int position) {

        tvGameName.setText(data.getGame_name());
        tvStartTime.setText(data.getStart_time());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getAllbet()));
        // tvState shows the formatted profit, not a status; the view's id name does not match what
        // is written into it.
        tvState.setText(NumberUtil.getMoneyStr(data.getProfit()));

    }
}
