/*
 * Fills the row's four text views from one ShowData record at bind time. It keeps no reference to
 * the record and sets no listeners, so rebinding a recycled row simply overwrites all four texts.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamRechargeDataBean;
import com.velrifen.vbenf.R;

/**
 * One recharge of a team member: username, time, the amount with a ¥ prefix, and the status.
 */
public class TeamRechargeDetailsHolder extends RecyclerAdapter.BaseViewHolder<TeamRechargeDataBean.Data.ShowData> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;

    public TeamRechargeDetailsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamRechargeDataBean.Data.ShowData data, int position) {
        tvText1.setText(data.getUsername());
        tvText2.setText(data.getTime());
        // The amount is appended as it is, with no rounding or grouping added here.
        tvText3.setText("¥" + data.getAmount());
        tvText4.setText(data.getStatus());
    }
}
