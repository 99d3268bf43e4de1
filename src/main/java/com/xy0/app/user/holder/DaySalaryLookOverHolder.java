/*
 * Fills one salary-detail row from DaySalaryLookOverBean.SalaryDetail and, as a side effect,
 * stores the row's 1-based position in the bean.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.velrifen.vbenf.R;

import java.text.DecimalFormat;

public class DaySalaryLookOverHolder extends RecyclerAdapter.BaseViewHolder<DaySalaryLookOverBean.SalaryDetail> {

    @BindView(R.id.tvValidUserCount)
    TextView tvValidUserCount;
    @BindView(R.id.tvRealTeamBetValue)
    TextView tvRealTeamBetValue;
    @BindView(R.id.tvTeamRechargeValue)
    TextView tvTeamRechargeValue;
    @BindView(R.id.tvValidBetUserValue)
    TextView tvValidBetUserValue;
    @BindView(R.id.tvRateValue)
    TextView tvRateValue;

    public DaySalaryLookOverHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bindViewHolder(DaySalaryLookOverBean.SalaryDetail data, int position) {
        // Writes back into the bean: position 0 becomes 1 and position 4 becomes 5; rebinding
        // after items move overwrites it with the new number.
        data.setPositon(position + 1);

        // If the count is an int, String.valueOf keeps it out of setText's int overload, which
        // reads an int as a resource id.
        tvValidUserCount.setText(String.valueOf(data.getOk_deposits_people_num()));
        // 团队总打码量 保留一位小数
        tvRealTeamBetValue.setText(new DecimalFormat("0.0").format(NumberUtil.getNumber(data.getOur_team_amount())));
        tvTeamRechargeValue.setText(data.getDeposit());//团队充值总数
        tvValidBetUserValue.setText(String.valueOf(data.getOd_bet_people_num()));//有效投注
        // %% prints a literal percent sign, so a salary of 0.5 shows as 0.5%.
        tvRateValue.setText(String.format("%s%%", data.getSalary()));
    }
}
