/*
 * Binds a ChessListBean.DataBean.GameListBean to four text views; the two money values, allbet and
 * profit, pass through NumberUtil.getMoneyStr, while name and start time are shown unchanged.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.ChessListBean;
import com.velrifen.vbenf.R;

/**
 * @desc 棋牌订单
 */
public class ChessOrderHolder extends RecyclerAdapter.BaseViewHolder<ChessListBean.DataBean.GameListBean> {

    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public ChessOrderHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(ChessListBean.DataBean.GameListBean data, int position) {
        tvGameName.setText(data.getGame_name());
        // Start time is set exactly as the bean returns it, with no date formatting here.
        tvStartTime.setText(data.getStart_time());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getAllbet()));
        tvState.setText(NumberUtil.getMoneyStr(data.getProfit()));
    }
}
