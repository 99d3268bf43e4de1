/*
 * Renders a selectable amount item for online recharge. The checked state chooses both the
 * background drawable and the text colour: white when checked, text_303030 otherwise. Both are set
 * on every bind, so a recycled row never keeps the previous item's look.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.RechargeMoneyBean;
import com.velrifen.vbenf.R;

/***
 *  在线充值:列表项
 */
public class RechargeMoneyItemHolder extends RecyclerAdapter.BaseViewHolder<RechargeMoneyBean>{

    @BindView(R.id.tvItem)
    TextView tvItem;
    public RechargeMoneyItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RechargeMoneyBean data, int position) {
        tvItem.setText(data.getMoney());
        tvItem.setBackgroundResource(data.isCheck() ? R.drawable.shape_check_mark_checked : R.drawable.shape_check_mark_normal);
        tvItem.setTextColor(ContextCompat.getColor(getContext(),data.isCheck() ? R.color.white:R.color.text_303030));
    }
}
