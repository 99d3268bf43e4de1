/*
 * Fills one row of a list of deposit records with the depositing user, the deposit amount, the
 * amount formatted through a currency string resource, and the confirmation time as a date string.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.GeneralizeListBean.DepositRecord;
import com.mainapp.client.R;

/**
 * 推广列表
 * */
public class GeneralizeListHolder extends RecyclerAdapter.BaseViewHolder<DepositRecord> {
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvText4)
    TextView tvText4;

    public GeneralizeListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(DepositRecord data, int position) {
        tvText1.setText(data.getDeposit_user());
        tvText2.setText(data.getDeposit_amount());
        // The amount is the format argument of the strRMB resource, so that resource decides how
        // the currency text is laid out.
        tvText3.setText(getContext().getString(R.string.strRMB, data.getAmount()));
        // The confirm time is treated as seconds and scaled to milliseconds, e.g. 1500 becomes
        // 1500000; the long literal makes the product a long, so an int getter cannot overflow
        // here.
        tvText4.setText(DateUtils2.millis2String(data.getConfirm_time()*1000L));
    }
}
