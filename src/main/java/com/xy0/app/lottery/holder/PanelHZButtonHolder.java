/*
 * Binds one HZPanelButtonModel into a panel button cell: cbBall shows the code, tvRebate shows one
 * or two formatted prizes, and llParent switches between a checked and an unchecked look. The
 * whole look is rewritten from the model on every bind, so a recycled cell keeps nothing from its
 * previous item.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.HZPanelButtonModel;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

public class PanelHZButtonHolder extends RecyclerAdapter.BaseViewHolder<HZPanelButtonModel> {

    @BindView(R.id.cbBall)
    TextView cbBall;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.llParent)
    ConstraintLayout llParent;
    public PanelHZButtonHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(HZPanelButtonModel data, int position) {
        // getTextColor must return a color resource id, because it goes through
        // ContextCompat.getColor rather than being applied as a raw color.
        cbBall.setTextColor(ContextCompat.getColor(getContext(), data.getTextColor()));
        cbBall.setText(data.getCode());

        String prize = LotteryUtils.getPrize(data.getPrize(), data.getFrom());
        String prize2 = LotteryUtils.getPrize(data.getPrize2(), data.getFrom());

        // When expands is non-empty, both strings are recomputed with expands, expands2 and
        // max_money, and the plain results above are overwritten.
        if (!StringUtil.isEmpty(data.getExpands())) {
            prize = LotteryUtils.getPrize(data.getPrize(), data.getFrom(), data.getExpands(), data.getMax_money());
            prize2 = LotteryUtils.getPrize(data.getPrize2(), data.getFrom(), data.getExpands2(), data.getMax_money());
        }

        // An empty second prize leaves a single value; otherwise the label joins the two with a
        // slash, so 9.8 and 1.9 give 9.8/1.9.
        if (!StringUtil.isEmpty(prize2)) {
            prize += "/" + prize2;
        }

        tvRebate.setText(prize);

        if (data.isCheck()) {
            llParent.setBackgroundResource(R.drawable.buntton_check_bg);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(),  R.color.colorPrimary));
        } else {
            llParent.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(),  R.color.text_303030));
        }

    }

}
