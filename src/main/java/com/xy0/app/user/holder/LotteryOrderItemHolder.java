/*
 * Shows one bet-list summary row: name, issue, amount formatted by NumberUtil, and the status text
 * supplied in the record. The status colour follows the numeric status code. A static helper
 * separately turns a status code into a fixed label.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lottery.app.R;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetListBean;

public class LotteryOrderItemHolder extends RecyclerAdapter.BaseViewHolder<BetListBean.ShowDataBean> {


    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public LotteryOrderItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BetListBean.ShowDataBean data, int position) {
        tvName.setText(data.getShow_name());
        tvPeriods.setText(data.getIssue());
        tvMoney.setText(NumberUtil.getMoneyStr(data.getAmount()));
        tvState.setText(data.getShow_status());
        // Status 1 is shown in the primary colour and any other status in dark text, the same rule
        // as the order header.
        tvState.setTextColor(data.getStatus() == 1 ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : ContextCompat.getColor
                (getContext(), R.color.text_303030));
    }

    /**
     * Codes 0 to 7 each map to their own fixed label. Any other value, negative ones included,
     * falls to the default label. bindViewHolder does not call this; it shows the server's
     * show_status instead.
     */
    public static String getState(int status) {
        String state;
        switch (status) {
            case 0:
                state = "未开奖";
                break;
            case 1:
                state = "已中奖";
                break;
            case 2:
                state = "未中奖";
                break;
            case 3:
                state = "个人撤单";
                break;
            case 4:
                state = "追中撤单";
                break;
            case 5:
                state = "出号撤单";
                break;
            case 6:
                state = "未开撤单";
                break;
            case 7:
                state = "系统撤单";
                break;
            default:
                state = "异常";
                break;

        }
        return state;
    }
}
