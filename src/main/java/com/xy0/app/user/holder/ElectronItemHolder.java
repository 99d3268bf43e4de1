/*
 * Shows one game record row from a GameListBean: the game name, the play and win amounts formatted
 * by NumberUtil.getMoneyStr, and the belong datetime. The row only displays data and sets no
 * listeners.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ElectonBean;
import com.velrifen.vbenf.R;

public class ElectronItemHolder extends RecyclerAdapter.BaseViewHolder<ElectonBean.DataBean.GameListBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public ElectronItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ElectonBean.DataBean.GameListBean data, int position) {
        tvName.setText(data.getGame_name());
        // tvPeriods shows the play money, tvMoney shows the win money and tvState shows the
        // datetime. Go by these assignments rather than the view names.
        tvPeriods.setText(NumberUtil.getMoneyStr(data.getPlay_money()));
        tvMoney.setText(NumberUtil.getMoneyStr(data.getWin_money()));
        tvState.setText(data.getBelong_datetime());
    }
}
