/*
 * Shows one issue row of a chase order: period, winning numbers, prize as RMB and status. The
 * row's check box is enabled only when can_cancel is 1. A click writes the box's state back into
 * the bound data and emits "check_item" with the position the row was bound at.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BetAfterDetailBean;
import com.lottery.app.R;

public class LotteryAfterOrderIssueHolder extends RecyclerAdapter.BaseViewHolder<BetAfterDetailBean.IssueDetailBean> {

    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvWinCode)
    TextView tvWinCode;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvWinMoney)
    TextView tvWinMoney;
    @BindView(R.id.tvState)
    TextView tvState;

    public LotteryAfterOrderIssueHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final BetAfterDetailBean.IssueDetailBean data, final int position) {
        cbCheck.setEnabled(data.getCan_cancel() == 1);
        tvPeriods.setText(data.getChase_num());
        tvWinCode.setText(data.getWinning_nums());
        tvWinMoney.setText(getContext().getString(R.string.strRMB, NumberUtil.get3Decimal(NumberUtil.getNumber(data.getPrize()))));
        tvState.setText(data.getShow_status());
        // A row that cannot be cancelled always shows unchecked, whatever its stored check flag
        // says.
        cbCheck.setChecked(data.getCan_cancel() == 1 && data.isCheck());
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the state in the bean keeps the selection when the row is recycled and
                // bound again. The emitted position is the one captured at bind time.
                data.setCheck(cbCheck.isChecked());
                Apollo.emit("check_item",position);
            }
        });

    }
}
