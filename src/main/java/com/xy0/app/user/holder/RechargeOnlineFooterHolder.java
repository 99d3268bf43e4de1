/*
 * Footer row of the online recharge list. It shows the tip text from RechargeTipBean and wires the
 * confirm button. A press only emits "RechargeOnlineFragment.post" through Apollo with no payload;
 * the holder itself never reads the entered amount.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.RechargeTipBean;
import com.velrifen.vbenf.R;

public class RechargeOnlineFooterHolder extends RecyclerAdapter.BaseViewHolder<RechargeTipBean>{
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btConfirm)
    Button btConfirm;
    public RechargeOnlineFooterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RechargeTipBean data, int position) {
        tvTip.setText(data.getTip());
        // Setting the listener again on each bind replaces the old one, so a rebound button still
        // has exactly one listener.
        btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Apollo.emit("RechargeOnlineFragment.post");
            }
        });
    }
}
