/*
 * Binds one KSXPanelButtonModel. The rebate text shows the prize from LotteryUtils, a row of
 * images is rebuilt from the model's code strings, and the outer button's background and the
 * rebate colour switch between a checked and an unchecked look. Every view is set on each call, so
 * a holder reused for another item carries nothing over from the last one.
 */
package com.xy0.app.lottery.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.util.LotteryUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.KSXPanelButtonModel;
import com.lottery.client.R;

public class PanelButtonKSXHolder extends RecyclerAdapter.BaseViewHolder<KSXPanelButtonModel> {
    @BindView(R.id.llKsButton)
    LinearLayout llKsButton;
    @BindView(R.id.llKsButtonParent)
    LinearLayout llKsButtonParent;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    
    public PanelButtonKSXHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(KSXPanelButtonModel data, int position) {
        String prize1 = LotteryUtils.getPrize(data.getPrize(), data.getFrom());
        // When expands is non-empty, the prize is computed again with expands and max_money, and
        // that result replaces the first one.
        if (!StringUtil.isEmpty(data.getExpands()))
            prize1 = LotteryUtils.getPrize(data.getPrize(), data.getFrom(), data.getExpands(), data.getMax_money());
        tvRebate.setText(prize1);
        // The images go into the inner llKsButtonParent, while the check state colours llKsButton
        // around it.
        llKsButtonParent.removeAllViews();
        for (String code : data.getCode()) {
            int c = Integer.parseInt(code);
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.ks_ball_image, null);
            // Codes outside 1 to 6 still add an image view, just with no image set; a non-numeric
            // code throws NumberFormatException one line earlier.
            if (c - 1 < 6 && c - 1 > -1) {
                imageView.setImageResource(data.isCheck() ? LotteryUtils.ksCheckIamge[c - 1] : LotteryUtils.ksIamge[c - 1]);
            }
            llKsButtonParent.addView(imageView);
        }
        if (data.isCheck()) {
            llKsButton.setBackgroundResource(R.drawable.buntton_check_bg);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            llKsButton.setBackgroundResource(com.just.agentweb.R.color.white);
            tvRebate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_303030));
        }
    }
}
