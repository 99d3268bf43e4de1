/*
 * Row holder that shows a balance record's amount, type description and creation time in three
 * text views.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BalanceAccountBean;
import com.velrifen.vbenf.R;

public class BalanceAccountHolder extends RecyclerAdapter.BaseViewHolder<BalanceAccountBean.Data.Record> {

    /**
     * The three views are filled in the order amount, type description, creation time.
     */
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;

    public BalanceAccountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BalanceAccountBean.Data.Record data, int position) {
        tvText1.setText(data.getAmount());
        tvText2.setText(data.getType_desc());
        tvText3.setText(data.getCreate_time());
    }
}
