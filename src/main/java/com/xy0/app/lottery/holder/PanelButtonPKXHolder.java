/*
 * Binds one PKXPanelButtonModel. The rebate text gets the prize from LotteryUtils, and the image
 * gets the model's background. A single label shows the code, coloured by getPokerColors and
 * placed by the model's gravity, and the check flag picks both the parent background and the
 * rebate colour.
 */
package com.xy0.app.lottery.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.util.LotteryUtils;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PKXPanelButtonModel;
import com.lottery.client.R;

public class PanelButtonPKXHolder extends RecyclerAdapter.BaseViewHolder<PKXPanelButtonModel> {
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.ivPk)
    ImageView ivPk;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    public PanelButtonPKXHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PKXPanelButtonModel data, int position) {
        String prize1 = LotteryUtils.getPrize(data.getPrize(), data.getFrom());
        tvRebate.setText(prize1);
        ivPk.setBackgroundResource(data.getBackground());
        tvTop.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getPokerColors(data.getCode())));
        // Every T in the code is shown as 10, e.g. "T" becomes "10".
        tvTop.setText(data.getCode().replace("T", "10"));
        tvTop.setGravity(data.getTextGravity());
        // Both branches set the background and the colour, so a holder reused for another item
        // never keeps the previous item's check look.
        if (data.isCheck()) {
            llParent.setBackgroundResource(R.drawable.buntton_check_bg);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            llParent.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        }
    }
}
