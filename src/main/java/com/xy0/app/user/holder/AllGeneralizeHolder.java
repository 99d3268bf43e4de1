/*
 * Row holder for an agent member list that fills four text views: username, getNop, performance
 * and last time.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.AgentListBean;
import com.velrifen.vbenf.R;

public class AllGeneralizeHolder extends RecyclerAdapter.BaseViewHolder<AgentListBean.AgentMember> {
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.tvPerformance)
    TextView tvPerformance;
    @BindView(R.id.tvTime)
    TextView tvTime;

    public AllGeneralizeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(AgentListBean.AgentMember data, int position) {


        tvUserName.setText(data.getUsername());
        tvPerson.setText(data.getNop());
        // Performance goes through getMoneyStr, then getNumber, then get2Decimal, and the result
        // is prefixed with "¥".
        tvPerformance.setText("¥"+ NumberUtil.get2Decimal( NumberUtil.getNumber(NumberUtil.getMoneyStr(data.getPerformance()))));
        tvTime.setText(data.getLast_time());
    }
}
