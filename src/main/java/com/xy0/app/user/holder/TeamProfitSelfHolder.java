/*
 * Fills a profit row for a ProfitItem with the username and the win total, and keeps the second
 * view hidden.
 */
package com.xy0.app.user.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamProfitBean;
import com.mainapp.client.R;

public class TeamProfitSelfHolder extends RecyclerAdapter.BaseViewHolder<TeamProfitBean.ProfitItem> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;

    public TeamProfitSelfHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamProfitBean.ProfitItem data, int position) {
        tvText1.setText(data.getUsername());

        // Hidden on every bind, so this row never shows a rebate.
        tvText2.setVisibility(View.GONE);

        // TextUtils.isEmpty is true for both null and "", and either case shows 0.00 through
        // strRMB; any other value is first formatted by NumberUtil.getMoneyStr.
        if (!TextUtils.isEmpty(data.getTotal_win())) {
            tvText3.setText(getContext().getString(R.string.strRMB, NumberUtil.getMoneyStr(data.getTotal_win())));
        } else {
            tvText3.setText(getContext().getString(R.string.strRMB, "0.00"));
        }
    }
}
