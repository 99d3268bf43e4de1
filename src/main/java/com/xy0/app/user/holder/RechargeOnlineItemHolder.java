/*
 * Shows one payment channel with its login name, a recommend badge, a check mark and a tip giving
 * the minimum and maximum single recharge amounts. The check image and tip appear only for the
 * checked channel, the badge only on the first row, and the divider on every row except the last.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.RechargeBean;
import com.velrifen.vbenf.R;

/***
 *    在线充值:列表项
 */
public class RechargeOnlineItemHolder extends RecyclerAdapter.BaseViewHolder<RechargeBean.CardListBean>{
    @BindView(R.id.ivRecommend)
    ImageView ivRecommend;
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.divider)
    View divider;
    public RechargeOnlineItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RechargeBean.CardListBean data, int position) {

        ivCheck.setBackgroundResource(data.isCheck() ? R.mipmap.recharge_pay_way : 0);
        tvTip.setVisibility(data.isCheck() ? View.VISIBLE : View.INVISIBLE);
        tvTip.setText(getContext().getString(R.string.strOnceRechargeMoney,data.getPay_small_input(),data.getPay_max_input()));
        tvPayName.setText(data.getLogin_name());
        ivRecommend.setVisibility(position == 0 ? View.VISIBLE:View.INVISIBLE);
        // For example, with 3 items, rows 0 and 1 show the divider and row 2 hides it.
        // getItemCount is read at bind time, so items appended later leave the old last row
        // without a divider until that row is rebound.
        divider.setVisibility(position == getItemCount()-1 ? View.INVISIBLE:View.VISIBLE);


    }
}
