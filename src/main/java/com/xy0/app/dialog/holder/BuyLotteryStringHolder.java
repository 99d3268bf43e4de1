/*
 * Shows a String item in tvName with the fixed text_303030 color; LotteryOpenKSHolder and
 * LotteryOpenSSCHolder register it for String entries in their inner code lists.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.lottery.app.R;

public class BuyLotteryStringHolder extends RecyclerAdapter.BaseViewHolder<String> {

    @BindView(R.id.tvName)
    TextView tvName;

    public BuyLotteryStringHolder(View itemView){
        super(itemView);
    }
    @Override
    public void bindViewHolder(String bean, int position) {
       tvName.setText(bean);
       // The color is set on every bind, so it does not depend on the layout's default.
       tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
    }
}
