/*
 * Renders one game entry of an order as a row: game name, betting code, bet amount and win/lose
 * amount. Both amounts go through NumberUtil.getMoneyStr before they are displayed. The win/lose
 * figure is written into the view bound to tvState.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.OrderBean;
import com.velrifen.vbenf.R;

/***
 *
 * 线上,彩票  列表项
 */
public class OGOrderItemHolder extends RecyclerAdapter.BaseViewHolder<OrderBean.DataBean.GameListBean>{

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvState)
    TextView tvState;

    public OGOrderItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(OrderBean.DataBean.GameListBean data, int position) {
        tvName.setText(data.getGameNameCN());
        tvPeriods.setText(data.getBettingcode());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getBettingamount()));
        tvState.setText(NumberUtil.getMoneyStr(data.getWinloseamount()));
    }
}
