/*
 * Shows one rule row of the promotion explanation table: a count, a percentage rate, a money value
 * and a maximum money value, each in its own column, with the row's divider hidden.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.GeneralizeMemberRuleBean.RuleItem;
import com.mainapp.client.R;

/**
 * 推广说明列表
 * */
public class GeneralizeMemberRuleHolder extends RecyclerAdapter.BaseViewHolder<RuleItem> {
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;
    @BindView(R.id.divider)
    View divider;

    public GeneralizeMemberRuleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RuleItem data, int position) {
        // Hidden on every bind, so a recycled row never shows the divider, whatever its earlier
        // state.
        divider.setVisibility(View.GONE);
        tvText1.setText(String.valueOf(data.getNumber()));
        // The doubled percent sign prints a literal percent after the rate, e.g. a rate of 5 gives
        // "5%" and 2.5 gives "2.5%".
        tvText2.setText(String.format("%s%%", String.valueOf(data.getRate())));
        tvText3.setText(data.getMoney());
        tvText4.setText(String.valueOf(data.getMax_money()));
    }

}
