/*
 * Shows a MethodsBean's mg_name in tvName and marks the checked item by switching the row
 * background and making the text bold.
 */
package com.xy0.app.dialog.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.lottery.app.R;

public class LotteryMethodNameHolder extends RecyclerAdapter.BaseViewHolder<BetLotteryInfoBean.MethodsBean> {

    @BindView(R.id.tvName)
    TextView tvName;

    public LotteryMethodNameHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BetLotteryInfoBean.MethodsBean bean, int position) {
        tvName.setText(bean.getMg_name());
        // Each branch resets both the background and the typeface, so a recycled row that was
        // checked turns back to plain white and normal weight when it is bound to an unchecked
        // item.
        if(bean.isCheck()){
            tvName.setBackgroundResource(R.color.windowBackground);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            tvName.setBackgroundResource(com.just.agentweb.R.color.white);
            tvName.setTypeface(Typeface.DEFAULT);
        }
    }
}
