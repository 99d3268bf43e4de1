/*
 * Draws a single LotteryBall either as an image or as a coloured circle with text, chosen by its
 * lottery type. Type 6 takes its image from getKSImage and type 7 from getPoker. Type 9, type 5
 * and every other type show the code in a circle, with fill and text colours taken from the ball.
 * The tip line is always hidden.
 */
package com.xy0.app.main.fragment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.thinkcool.circletextimageview.CircleTextImageView;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.LotteryBall;
import com.app.util.LotteryUtils;
import com.velrifen.vbenf.R;

public class BuyLotteryNoZodiacWinHolder extends RecyclerAdapter.BaseViewHolder<LotteryBall> {
    @BindView(R.id.tvWinCode)
    CircleTextImageView tvWinCode;
    @BindView(R.id.ivWinCode)
    ImageView ivWinCode;
    @BindView(R.id.tvTip)
    TextView tvTip;

    public BuyLotteryNoZodiacWinHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(LotteryBall data, int position) {
        // Each branch sets the visibility of both views, because a recycled holder may still show
        // whichever view its previous ball used.
        switch (data.getLottery_type()) {
            case 6://快三
                ivWinCode.setImageResource(LotteryUtils.getKSImage(data.getCode()));
                ivWinCode.setVisibility(View.VISIBLE);
                tvWinCode.setVisibility(View.GONE);
                tvWinCode.setText("");
                tvTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;
            case 7://扑克
                ivWinCode.setImageResource(LotteryUtils.getPoker(data.getCode()));
                ivWinCode.setVisibility(View.VISIBLE);
                tvWinCode.setText("");
                tvWinCode.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;
            // Type 9 hides tvTip but leaves its text as it was, unlike the other branches, which
            // clear it.
            case 9:
                tvWinCode.setText(data.getCode());
                tvWinCode.setFillColorResource(data.getColor());
                tvWinCode.setTextColor(ContextCompat.getColor(getContext(), data.getTextColor()));
                ivWinCode.setVisibility(View.GONE);
                tvWinCode.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                break;
            // Type 5 is drawn like the other number balls.
            case 5:
            // Unknown types fall through to the number-ball layout, so a new type draws as a
            // circle until it gets its own case.
            default:
                tvTip.setVisibility(View.GONE);
                tvTip.setText("");
                tvWinCode.setText(data.getCode());
                tvWinCode.setFillColorResource(data.getColor());
                tvWinCode.setTextColor(ContextCompat.getColor(getContext(), data.getTextColor()));
                ivWinCode.setVisibility(View.GONE);
                tvWinCode.setVisibility(View.VISIBLE);
                break;
        }
    }
}
