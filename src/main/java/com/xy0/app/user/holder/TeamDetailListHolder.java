/*
 * Fills a team bet record row of the same data type as TeamBetDetailItemHolder. Here each of the
 * six fields is written unchanged into its own text view, with no line breaks inserted into the
 * username or issue.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamDetailBean;
import com.velrifen.vbenf.R;

public class TeamDetailListHolder extends RecyclerAdapter.BaseViewHolder<TeamDetailBean.TeamDetailData.TeamShowData> {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_bet_money)
    TextView tvBetMoney;
    @BindView(R.id.tv_win_money)
    TextView tvWinMoney;
    @BindView(R.id.tv_state)
    TextView tvState;

    public TeamDetailListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamDetailBean.TeamDetailData.TeamShowData data, int position) {
        tvAccount.setText(data.getUsername());
        tvGame.setText(data.getLottery_name());
        // The issue is shown exactly as received, without the dash or eight-character split
        // applied in TeamBetDetailItemHolder.
        tvNumber.setText(data.getIssue());
        tvBetMoney.setText(data.getAmount());
        tvWinMoney.setText(data.getPrize());
        tvState.setText(data.getShow_status());
    }
}
