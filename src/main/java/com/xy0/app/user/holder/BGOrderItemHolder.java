/*
 * Row holder that fills four ButterKnife-injected text views from one BG order entry: the game
 * name, the betting code, the bet amount and the win/lose amount.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BGOrderBean$DataBean$GameListBean;
import com.velrifen.vbenf.R;

public class BGOrderItemHolder extends RecyclerAdapter.BaseViewHolder<BGOrderBean$DataBean$GameListBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public BGOrderItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BGOrderBean$DataBean$GameListBean data, int position) {
        tvName.setText(data.getGameNameCN());
        // The betting code is shown raw; the two amounts go through NumberUtil.getMoneyStr.
        tvPeriods.setText(data.getBettingcode());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getBettingamount()));
        tvState.setText(NumberUtil.getMoneyStr(data.getWinloseamount()));
    }
}
