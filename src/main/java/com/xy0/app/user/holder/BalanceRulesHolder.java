/*
 * Row holder that renders one balance interest rule as a sentence built from its min, max and rate
 * strings.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BalanceRuleBean;
import com.velrifen.vbenf.R;

public class BalanceRulesHolder extends RecyclerAdapter.BaseViewHolder<BalanceRuleBean.Data.Rule> {

    @BindView(R.id.tvText)
    TextView tvText;

    public BalanceRulesHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BalanceRuleBean.Data.Rule data, int position) {

        String min_money = data.getMin_money();
        String max_money = data.getMax_money();
        String rate = data.getRate();
        // The values are concatenated as given: min "100", max "500" and rate "2" give
        // "达到100-500时,可获总金额2%利息".
        String text = "达到"+min_money + "-" + max_money + "时,可获总金额" + rate + "%利息";
        tvText.setText(text);

    }
}
