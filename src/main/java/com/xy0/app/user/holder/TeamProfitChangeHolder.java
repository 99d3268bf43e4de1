/*
 * Fills one team profit change row with username, time, type and amount. Only the amount is
 * processed: it is formatted as money and placed into a currency string resource.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamProfitChangeBean;
import com.velrifen.vbenf.R;

public class TeamProfitChangeHolder extends RecyclerAdapter.BaseViewHolder<TeamProfitChangeBean.ProfitChangeItem> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;

    public TeamProfitChangeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamProfitChangeBean.ProfitChangeItem data, int position) {
        tvText1.setText(data.getUsername());
        tvText2.setText(data.getCreate_time());
        tvText3.setText(data.getType());
        // The amount is first formatted by NumberUtil.getMoneyStr, then passed as the format
        // argument of the strRMB string resource through getString(resId, formatArgs).
        tvText4.setText(getContext().getString(R.string.strRMB, NumberUtil.getMoneyStr(data.getAmount())));
    }
}
