/*
 * Renders one balance-change record as a list row showing its creation time, its type and its
 * amount.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.OrderListBean;
import com.velrifen.vbenf.R;

public class UserChangeItemHolder extends RecyclerAdapter.BaseViewHolder<OrderListBean.OrderRecord> {
    @BindView ( R.id.tvTime )
    TextView tvTime;
    @BindView ( R.id.tvType )
    TextView tvType;
    @BindView ( R.id.tvBalance )
    TextView tvBalance;

    public UserChangeItemHolder ( View itemView ) {
        super ( itemView );
    }

    @Override
    public void bindViewHolder ( OrderListBean.OrderRecord data, int position ) {
        // Time and type are shown exactly as the record supplies them, with no formatting.
        tvTime.setText ( data.getCreate_time() );
        tvType.setText ( data.getType() );
        // The raw amount goes through NumberUtil.getMoneyStr, and the result fills the placeholder
        // in the strRMB string resource, so the currency layout is set in resources.
        tvBalance.setText (
                getContext ().getString ( R.string.strRMB, NumberUtil.getMoneyStr ( data.getAmount () ) )
        );
    }
}
