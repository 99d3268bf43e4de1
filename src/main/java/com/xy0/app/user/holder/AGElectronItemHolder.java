/*
 * Row holder that fills four ButterKnife-injected text views from one AG electronic game entry.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.AGElectonBean$DataBean$GameListBean;
import com.velrifen.vbenf.R;

public class AGElectronItemHolder extends RecyclerAdapter.BaseViewHolder<AGElectonBean$DataBean$GameListBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public AGElectronItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(AGElectonBean$DataBean$GameListBean data, int position) {
        tvName.setText(data.getGame_name());
        // tvPeriods shows play_money through NumberUtil.getMoneyStr, and tvMoney shows net_amount
        // the same way.
        tvPeriods.setText(NumberUtil.getMoneyStr(data.getPlay_money()));
        tvMoney.setText(NumberUtil.getMoneyStr(data.getNet_amount()));
        // tvState receives the start time as given, with no formatting.
        tvState.setText(data.getStart_time());
    }
}
