/*
 * Renders one drawn ball or card according to the ball's lottery type. It shows either a colored
 * circle with the code text or an image looked up from the code through LotteryUtils. Every branch
 * except type 5 hides and clears the tip text, and no branch makes it visible.
 */
package com.xy0.app.lottery.holder;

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

public class OpenLotteryWinHolder extends RecyclerAdapter.BaseViewHolder<LotteryBall> {
    @BindView(R.id.tvWinCode)
    CircleTextImageView tvWinCode;
    @BindView(R.id.ivWinCode)
    ImageView ivWinCode;
    @BindView(R.id.tvTip)
    TextView tvTip;

    public OpenLotteryWinHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(LotteryBall data, int position) {
        // The text is set for every type first, so even type 5, which changes little else, shows
        // the code.
        tvWinCode.setText(data.getCode());
        switch (data.getLottery_type()){
            // Type 5 shows the circle and hides the image, leaving the rest as the previous bind set it.
            case 5:
                ivWinCode.setVisibility(View.GONE);
                tvWinCode.setVisibility(View.VISIBLE);
                break;
            // Types 6 and 7 hide the circle and show an image chosen from the code, getKSImage for
            // 6 and getPoker for 7, so the text set above stays hidden.
            case 6:
                ivWinCode.setImageResource(LotteryUtils.getKSImage(data.getCode()));
                ivWinCode.setVisibility(View.VISIBLE);
                tvWinCode.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;

            case 7:// 7 扑克
                ivWinCode.setImageResource(LotteryUtils.getPoker(data.getCode()));
                ivWinCode.setVisibility(View.VISIBLE);
                tvWinCode.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                tvTip.setText("");
                break;
            // Type 9 sets the same views to the same values as the default branch, only in a
            // different order.
            case 9:
                tvWinCode.setText(data.getCode());
                tvWinCode.setFillColorResource(data.getColor());
                tvWinCode.setTextColor(ContextCompat.getColor(getContext(), data.getTextColor()));
                ivWinCode.setVisibility(View.GONE);
                tvWinCode.setVisibility(View.VISIBLE);
                tvTip.setText("");
                tvTip.setVisibility(View.GONE);
                break;

            // Every type not listed, such as 1, gets the circle filled with the ball's color
            // resource and its text color resolved through ContextCompat, with the image hidden.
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
