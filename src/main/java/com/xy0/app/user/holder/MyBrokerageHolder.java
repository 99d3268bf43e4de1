/*
 * Shows one brokerage record as a list row. The holder's TextView fields are filled by its view
 * binding, and bindViewHolder then copies the record's date, title, direct and agential brokerage,
 * promoters and status into them. The status text is also tinted with a colour the record itself
 * supplies.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.BrokerageListBean;
import com.velrifen.vbenf.R;

/***
 *
 * 我的代理-佣金
 */
public class MyBrokerageHolder extends RecyclerAdapter.BaseViewHolder<BrokerageListBean.BrokerageRecord>{

    @BindView(R.id.tvAgentBrokerage)
    TextView tvAgentBrokerage;
    @BindView(R.id.tvAgentType)
    TextView tvAgentType;
    @BindView(R.id.tvBrokerage)
    TextView tvBrokerage;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvTime)
    TextView tvTime;

    public MyBrokerageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BrokerageListBean.BrokerageRecord data, int position) {
        tvTime.setText(data.getDate());
        tvAgentType.setText(data.getTitle());
        tvBrokerage.setText(data.getDirect_brokerage());
        tvAgentBrokerage.setText(data.getAgential_brokerage());
        tvPerson.setText(data.getPromoters());
        tvState.setText(data.getStatus());
        // getStatusColor must return a colour resource id, not an ARGB value, because
        // ContextCompat.getColor resolves it against the holder's context.
        tvState.setTextColor(ContextCompat.getColor(getContext(),data.getStatusColor()));
    }
}
