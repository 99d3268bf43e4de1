/*
 * Fills one team bet record row. The username and the issue number are reshaped into two lines so
 * they fit narrow columns. Lottery name, amount, prize and status text are shown unchanged.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamDetailBean;
import com.velrifen.vbenf.R;

public class TeamBetDetailItemHolder extends RecyclerAdapter.BaseViewHolder<TeamDetailBean.TeamDetailData.TeamShowData> {

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPrize)
    TextView tvPrize;
    @BindView(R.id.tvState)
    TextView tvState;

    public TeamBetDetailItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamDetailBean.TeamDetailData.TeamShowData data, int position) {
        String name = data.getUsername();
        // The string breaks before the first "(": "abc(1)" becomes "abc" then "(1)" on the next
        // line. Names without "(" are shown as they are.
        if (name.contains("(")) {
            name = name.substring(0, name.indexOf("(")) + "\n" + name.substring(name.indexOf("("));
        }
        tvUserName.setText(name);
        tvLotteryName.setText(data.getLottery_name());

        String issue = data.getIssue();
        // Only the text before and after the first dash is kept: "1234-56" becomes "1234" and "56"
        // on two lines, and any later pieces are dropped. The issue needs text on both sides of
        // that dash.
        if (issue.contains("-")) {
            String[] parts = issue.split("-");
            issue = parts[0] + "\n" + parts[1];
        } else if (issue.length() > 8) {
            issue = issue.substring(0, 8) + "\n" + issue.substring(8);
        }
        tvPeriods.setText(issue);
        tvMoney.setText(data.getAmount());
        tvPrize.setText(data.getPrize());
        tvState.setText(data.getShow_status());
    }
}
