/*
 * Row holder that fills four ButterKnife-injected text views from one AG order entry: the game
 * name, the bill number, the bet amount and the win/lose amount.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.AGOrderBean$DataBean$GameListBean;
import com.velrifen.vbenf.R;

public class AGOrderItemHolder extends RecyclerAdapter.BaseViewHolder<AGOrderBean$DataBean$GameListBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;


    public AGOrderItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(AGOrderBean$DataBean$GameListBean data, int position) {
        tvName.setText(data.getGameNameCN());
        // tvPeriods shows the raw bill number, while the two amount views go through
        // NumberUtil.getMoneyStr.
        tvPeriods.setText(data.getBill_no());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getBet_amount()));
        tvState.setText(NumberUtil.getMoneyStr(data.getWinloseamount()));

    }
}
