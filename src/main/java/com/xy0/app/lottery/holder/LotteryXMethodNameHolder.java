/*
 * Draws one play method in a horizontal list: its name, and a checked or unchecked look chosen by
 * the item's check flag.
 */
package com.xy0.app.lottery.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.BetLotteryInfoBean;
import com.velrifen.vbenf.R;

/**
 * 横向彩种方法列表
 */
public class LotteryXMethodNameHolder extends RecyclerAdapter.BaseViewHolder<BetLotteryInfoBean.MethodsBean> {
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tvName)
    TextView tvName;

    public LotteryXMethodNameHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BetLotteryInfoBean.MethodsBean data, int position) {
        tvName.setText(data.getMg_name());

        // Both branches set the background, typeface, text color and indicator image. This way a
        // recycled row never keeps the previous item's look. The checked state shows bold white
        // text over method_check_state with the white check circle.
        if (data.isCheck()){

            tvName.setBackgroundResource(R.mipmap.method_check_state);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setTextColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            ivCheck.setImageResource(R.drawable.bg_circle_white_chek);
        }else {
            tvName.setBackgroundResource(com.just.agentweb.R.color.white);
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
            ivCheck.setImageResource(R.drawable.bg_circle_normal);
        }
    }
}
