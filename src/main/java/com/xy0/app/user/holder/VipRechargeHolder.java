/*
 * Shows the payment amount of one recharge card option, with a divider under every row except the
 * last.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.RechargeBean;
import com.velrifen.vbenf.R;

public class VipRechargeHolder extends RecyclerAdapter.BaseViewHolder<RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean> {
    @BindView(R.id.textView11) TextView tvPayNum;
    @BindView(R.id.v_line)
    View v_line;
    public VipRechargeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RechargeBean.ChildCardsBean.ZhiFuDataBean.CardListBean data, int position) {
        tvPayNum.setText(data.getPay_num());
        // With 3 items, position 2 equals getItemCount()-1 and hides the line, while positions 0
        // and 1 show it. Both branches set visibility because a reused holder keeps its last
        // state.
        if(position == getItemCount()-1){
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
