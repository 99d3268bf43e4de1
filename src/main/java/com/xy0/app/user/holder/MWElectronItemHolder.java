/*
 * Fills one game-record row, and the view ids do not match what they show. tvName holds the game
 * name, tvPeriods the bet amount, tvMoney the win amount and tvState the record time. Both amounts
 * go through NumberUtil.getMoneyStr.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lottery.app.R;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.MWElectonBean$DataBean$GameListBean;

public class MWElectronItemHolder extends RecyclerAdapter.BaseViewHolder<MWElectonBean$DataBean$GameListBean> {


    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;


    public MWElectronItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MWElectonBean$DataBean$GameListBean data, int position) {
        // 游戏名称
        tvName.setText(data.getGame_name());
        // 下注金额
        tvPeriods.setText(NumberUtil.getMoneyStr(data.getPlay_money()));
        // 盈利
        tvMoney.setText(NumberUtil.getMoneyStr(data.getWin_money()));
        // 时间
        tvState.setText(data.getBelong_datetime());


    }

}
