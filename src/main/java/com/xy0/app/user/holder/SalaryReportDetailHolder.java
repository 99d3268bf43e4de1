/*
 * Fills one day of a salary report as a collapsible row. It shows the date, the direct-member
 * amount and the salary, and builds a description line from the day's rate and text, with
 * fallbacks when either is empty. The expand toggle works as in the sub-item holder: it flips the
 * item's flag and emits the position under its own event name. tvLookOver opens the per-day detail
 * screen, passing the item's id.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.SalaryReportDetailBean;
import com.velrifen.vbenf.R;

public class SalaryReportDetailHolder extends RecyclerAdapter.BaseViewHolder<SalaryReportDetailBean.SalaryReportDetailItem> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvMaxRate)
    TextView tvMaxRate;
    @BindView(R.id.tvLookOver)
    TextView tvLookOver;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public SalaryReportDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(SalaryReportDetailBean.SalaryReportDetailItem data, int position) {
        // The view names do not match the data: tvName shows the date and tvCreateTime shows the
        // direct-member amount.
        tvName.setText(data.getBelong_date());
        tvCreateTime.setText(data.getDirect_member_amount());
        tvMaxRate.setText(data.getSalary());

        // The two halves fall back on their own. If rate is empty, the line reads "当天比例: 0" with
        // no percent sign. If rate is "2" and desc is "abc", it reads "当天比例: 2% /描述: abc". The
        // leading space of the right half separates the two parts.
        String left = "当天比例: 0";
        if (!StringUtil.isEmpty(data.getRate())) {
            left = "当天比例: " + data.getRate() + "%";
        }
        String right = " /描述: 工资比例为-元";
        if (!StringUtil.isEmpty(data.getDesc())) {
            right = " /描述: " + data.getDesc();
        }
        tvDesc.setText(String.format("%s%s", left, right));
        ivExpand.setImageResource(data.isExpand() ? R.mipmap.ic_expand_open : R.mipmap.ic_expand_close);
        tvDesc.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);

        ivExpand.setOnClickListener(view -> {
            data.setExpand(!data.isExpand());
            Apollo.emit("SalaryReportDetailActivity.change_status", position);
        });
        // The id goes out as an int extra named "id", so the target screen must read that key.
        tvLookOver.setOnClickListener(view -> {
            ARouter.getInstance().build("/child/SalaryReportDetailDetailActivity")
                    .withInt("id", data.getId())
                    .navigation();
        });
    }
}
