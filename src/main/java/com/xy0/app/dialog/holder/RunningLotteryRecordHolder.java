/*
 * Renders one BetIssueResult as a record row showing its times, its open code and a win state.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PayBetMiaoBean;
import com.lottery.app.R;

public class RunningLotteryRecordHolder extends RecyclerAdapter.BaseViewHolder<PayBetMiaoBean.BetIssueResult> {

    @BindView(R.id.tvTimes)
    TextView tvTimes;

    @BindView(R.id.tvCode)
    TextView tvCode;

    @BindView(R.id.tvState)
    TextView tvState;

    public RunningLotteryRecordHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(PayBetMiaoBean.BetIssueResult bean, int position) {
        tvTimes.setText(bean.getTimes());
        tvCode.setText(bean.getOpencode());
        // isWin() picks both the label and its color: one fixed label with colorPrimary for a win,
        // another with text_303030 otherwise. Setting both on each bind keeps recycled rows
        // consistent.
        tvState.setText(bean.isWin() ? "已中奖" : "未中奖");
        tvState.setTextColor(ContextCompat.getColor(getContext(), bean.isWin() ? R.color.colorPrimary : R.color.text_303030));
    }
}
