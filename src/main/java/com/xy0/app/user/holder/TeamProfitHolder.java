/*
 * Fills one row of a team profit list from a ProfitItem: the username, plus the rebate and win
 * totals, each passed as text into the strRMB string resource.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.TeamProfitBean;
import com.mainapp.client.R;

public class TeamProfitHolder extends RecyclerAdapter.BaseViewHolder<TeamProfitBean.ProfitItem> {

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;

    public TeamProfitHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TeamProfitBean.ProfitItem data, int position) {
        tvText1.setText(data.getUsername());
        tvText2.setText(getContext().getString(R.string.strRMB, data.getTotal_rebate() + ""));

        // The rebate text is filled and then hidden, so the row shows only the username and the
        // win total.
        tvText2.setVisibility(View.GONE);

        // Appending "" turns the value into text, so a null object would show as "null".
        tvText3.setText(getContext().getString(R.string.strRMB, data.getTotal_win() + ""));
    }
}
