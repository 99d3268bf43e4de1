/*
 * Shows one team withdrawal entry: username, create time, amount and withdrawal status.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamWithDrawBean;
import com.mainapp.client.R;

public class TeamWithDrawHolder extends RecyclerAdapter.BaseViewHolder<TeamWithDrawBean.TeamWithDrawItem> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;

    public TeamWithDrawHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamWithDrawBean.TeamWithDrawItem data, int position) {
        // Values are set exactly as the item returns them, without conversion.
        tvText1.setText(data.getUsername());
        tvText2.setText(data.getCreate_time());
        // The amount goes into the strRMB resource as a format argument, unlike the raw ¥ prefix
        // in the recharge holder.
        tvText3.setText(getContext().getString(R.string.strRMB, data.getAmount()));
        tvText4.setText(data.getWithdrawStatus());
    }
}
