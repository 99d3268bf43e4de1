/*
 * Displays one team recharge entry: username, status, amount and count.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamRechargeBean;
import com.mainapp.client.R;

public class TeamRechargeHolder extends RecyclerAdapter.BaseViewHolder<TeamRechargeBean.Data.ShowData> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;

    public TeamRechargeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamRechargeBean.Data.ShowData data, int position) {
        tvText1.setText(data.getUsername());
        tvText2.setText(data.getStatus());
        // The amount gets a literal ¥ prefix rather than going through the strRMB resource.
        tvText3.setText("¥" + data.getAmount());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a resource id.
        tvText4.setText(String.valueOf(data.getCount()));
    }
}
