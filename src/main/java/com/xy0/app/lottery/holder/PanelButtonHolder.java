/*
 * Binds one selectable bet button. Its code text, padding and checked or unchecked background and
 * text colors all come from the PanelButtonModel. A rebate label shows the prize computed by
 * LotteryUtils.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PanelButtonModel;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

public class PanelButtonHolder extends RecyclerAdapter.BaseViewHolder<PanelButtonModel> {
    @BindView(R.id.cbBall)
    TextView cbBall;
    @BindView(R.id.tvRebate)
    TextView tvRebate;

    public PanelButtonHolder(View itemView){
        super(itemView);
    }

    @Override
    public void bindViewHolder(PanelButtonModel data, int position) {

        // The label is hidden for single-prize items, yet its text is still set below.
        tvRebate.setVisibility(data.isSinglePrizes() ? View.GONE : View.VISIBLE);
        tvRebate.setText(LotteryUtils.getPrize(data.getPrize(), data.getFrom()));

        // When expands is non-empty, the four-argument getPrize result replaces the two-argument
        // one set just above.
        if (!StringUtil.isEmpty(data.getExpands())) {
            tvRebate.setText(LotteryUtils.getPrize(data.getPrize(), data.getFrom(), data.getExpands(), data.getMax_money()));
        }

        cbBall.setText(data.getCode());
        int paddingHorizontal = data.getPaddingHorizontal();
        int paddingVertical = data.getPaddingVertical();
        cbBall.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // The colors load as ColorStateList, so a selector resource given by the model keeps its
        // per-state colors.
        if (data.isCheck()) {
            cbBall.setBackgroundResource(data.getCheckBackground());
            cbBall.setTextColor(ContextCompat.getColorStateList(getContext(),
                    data.getCheckTextColor()));
        } else {
            cbBall.setBackgroundResource(data.getUnCheckBackground());
            cbBall.setTextColor(ContextCompat.getColorStateList(getContext(),
                    data.getUnCheckTextColor()));
        }
    }
}
