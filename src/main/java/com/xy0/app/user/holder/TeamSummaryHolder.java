/*
 * Shows one member of a team summary list: the username, the level name and two profit-and-loss
 * amounts.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamSummaryBean;
import com.mainapp.client.R;

public class TeamSummaryHolder extends RecyclerAdapter.BaseViewHolder<TeamSummaryBean.Data.Member> {
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_bet_money)
    TextView tv_bet_money;

    public TeamSummaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamSummaryBean.Data.Member data, int position) {
        tv_account.setText(data.getUsername());
        tv_name.setText(data.getLevelname());
        // Both amounts get a literal ¥ prefix and are appended as returned, with no number
        // formatting, so a null value would show as ¥null.
        tv_number.setText("¥" + data.getSum_profitloss());
        tv_bet_money.setText("¥" + data.getBet_profitloss());
    }
}
