/*
 * Shows one grid cell of a team summary: a title and a value, both read straight from TeamSummary.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamSummary;
import com.mainapp.client.R;

public class TeamSummaryGridHolder extends RecyclerAdapter.BaseViewHolder<TeamSummary> {

    @BindView(R.id.tv_team_summary_value)
    TextView tvTeamSummaryValue;
    @BindView(R.id.tv_team_summary_title)
    TextView tvTeamSummaryTitle;

    public TeamSummaryGridHolder(View itemView) {
        super(itemView);
    }

    /**
     * Both texts are set on every bind, so a recycled cell never keeps the previous item's title
     * or value.
     */
    @Override
    public void bindViewHolder(TeamSummary data, int position) {
        tvTeamSummaryTitle.setText(data.getTvTeamSummaryTitle());
        tvTeamSummaryValue.setText(data.getTvTeamSummaryValue());
    }
}
