/*
 * Fills one collapsible sub-item row of a salary report detail from a SalaryReportDetailItem. Four
 * summary values go into text views, and a formatted breakdown goes into tvDesc, which is shown or
 * hidden by the item's expand flag. Tapping ivExpand flips that flag on the data object and emits
 * an Apollo event with the row position. The click handler changes no view itself, so the new
 * state appears only when this position is bound again.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.SalaryReportDetailDetailBean;
import com.velrifen.vbenf.R;

public class SalaryReportDetailDetailHolder extends RecyclerAdapter.BaseViewHolder<SalaryReportDetailDetailBean.SalaryReportDetailDetailItem> {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvMaxRate)
    TextView tvMaxRate;
    @BindView(R.id.tvSalaryRate)
    TextView tvSalaryRate;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public SalaryReportDetailDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(SalaryReportDetailDetailBean.SalaryReportDetailDetailItem data, int position) {
        tvName.setText(data.getUsername());
        // The view ids do not match what they show here: tvCreateTime shows the level and
        // tvMaxRate shows the amount. String.valueOf turns level and rate into text before
        // display.
        tvCreateTime.setText(String.valueOf(data.getLevel()));
        tvMaxRate.setText(data.getAmount());
        tvSalaryRate.setText(String.valueOf(data.getRate()));
        // %% prints a literal percent sign, so parent rate 5 and diff rate 1.5 give "父级比例: 5%/比例差:
        // 1.5%/父级获得工资: …". The salary gets no sign.
        tvDesc.setText(String.format("父级比例: %s%%/比例差: %s%%/父级获得工资: %s",
                data.getParent_rate(),
                data.getDiff_rate(),
                data.getSalary()));

        // The icon and the description's visibility read the same flag, so they always agree after
        // a bind.
        ivExpand.setImageResource(data.isExpand() ? R.mipmap.ic_expand_open : R.mipmap.ic_expand_close);
        tvDesc.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);

        ivExpand.setOnClickListener(view -> {
            data.setExpand(!data.isExpand());
            // The index sent is the position passed to this bind call, captured by the lambda.
            Apollo.emit("SalaryReportDetailDetailActivity.change_status", position);
        });
    }
}
