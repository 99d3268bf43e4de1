/*
 * Fills one row of the salary report list with a user's name, a time and the maximum rate, shown
 * with a percent sign. Tapping tvLookOver routes through ARouter to the per-user salary detail
 * screen.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.SalaryReportBean;
import com.velrifen.vbenf.R;

public class SalaryReportHolder extends RecyclerAdapter.BaseViewHolder<SalaryReportBean.SalaryReportItem> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvMaxRate)
    TextView tvMaxRate;
    @BindView(R.id.tvLookOver)
    TextView tvLookOver;

    public SalaryReportHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(SalaryReportBean.SalaryReportItem data, int position) {
        tvName.setText(data.getUsername());
        tvCreateTime.setText(data.getCtime());
        // "%s%%" appends a literal percent, so a max rate of 3 shows as "3%".
        tvMaxRate.setText(String.format("%s%%", data.getMax_rate()));
        tvLookOver.setOnClickListener(view -> {
            // The user id is passed as an int extra named "uid", which the detail screen reads.
            ARouter.getInstance().build("/child/SalaryReportDetailActivity")
                    .withInt("uid", data.getUser_id())
                    .navigation();
        });
    }
}
