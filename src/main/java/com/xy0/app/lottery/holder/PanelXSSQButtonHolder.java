/*
 * Binds a PanelXButtonModel into a ball cell for the SSQButtonPanelHolder grid, where tvRebate is
 * hidden and the ball shows the code and the selection state. The prize text is still built and
 * set on the hidden label. The container, label and ball colors follow the model's check flag in
 * the same way as in PanelXButtonHolder.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PanelXButtonModel;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

public class PanelXSSQButtonHolder extends RecyclerAdapter.BaseViewHolder<PanelXButtonModel> {

    @BindView(R.id.cbBall)
    TextView cbBall;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;
    public PanelXSSQButtonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PanelXButtonModel data, int position) {

        // Unlike the other panel holders, no expands variant is applied here; only the plain prize
        // and prize2 formatting is used.
        String prize = LotteryUtils.getPrize(data.getPrize(), data.getFrom());
        String prize2 = LotteryUtils.getPrize(data.getPrize2(), data.getFrom());

        // The label is made GONE on every bind, so it takes no space in the cell whatever the
        // data.
        tvRebate.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(prize2)) {
            prize += "/" + prize2;
        }

        tvRebate.setText(prize);
        cbBall.setText(data.getCode());

        if (data.isCheck()) {
            llParent.setBackgroundResource(R.drawable.buntton_check_bg);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(),  R.color.colorPrimary));
            cbBall.setBackgroundResource(data.getCheckBackground());
            cbBall.setTextColor(ContextCompat.getColor(getContext(), data.getCheckTextColor()));
        } else {
            llParent.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(),  R.color.text_303030));
            cbBall.setBackgroundResource(data.getUnCheckBackground());
            cbBall.setTextColor(ContextCompat.getColor(getContext(), data.getUnCheckTextColor()));
        }

    }
}
