/*
 * Shows a LotteryItem's cname left-aligned in tvName and marks the checked item with a trailing
 * icon.
 */
package com.xy0.app.dialog.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.main.model.LotteryItem;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.lottery.app.R;

public class TrendMenuPopupHolder extends RecyclerAdapter.BaseViewHolder<LotteryItem> {


    @BindView(R.id.tvName)
    TextView tvName;

    public TrendMenuPopupHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(LotteryItem bean, int position) {
        tvName.setText(bean.getCname());
        tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // The end drawable is the recharge_pay_way icon when the item is checked and 0, meaning no
        // drawable, otherwise, so unchecking clears an icon left from an earlier bind.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, bean.isCheck()?R.mipmap.recharge_pay_way:0, 0);
    }
}
