/*
 * Draws a single LotteryBall for the buy list, either as an image or as a coloured circle, chosen
 * by its lottery type. Type 6 uses getKSImage and type 7 uses getPoker, each hiding the circle.
 * Type 9 also fills a tip line from getLHCSX, using the ball's lottery id, issue and code, except
 * when the code is "+". Every branch sets both views' visibility and resets the tip, so recycled
 * holders do not keep state from the previous ball.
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

public class BuyLotteryWinHolder extends RecyclerAdapter.BaseViewHolder<LotteryBall> {

    @BindView(R.id.tvWinCode)
    CircleTextImageView tvWinCode;
    @BindView(R.id.ivWinCode)
    ImageView ivWinCode;
    @BindView(R.id.tvTip)
    TextView tvTip;

    public BuyLotteryWinHolder(View itemView) {
        super(itemView);
    }

    /**
     * The code is compared with equals on the ball's value, so type 9 expects a non-null code.
     */
    @Override
    public void bindViewHolder(LotteryBall data, int position) {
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
            case 9:
                tvWinCode.setText(data.getCode());
                tvWinCode.setFillColorResource(data.getColor());
                tvWinCode.setTextColor(ContextCompat.getColor(getContext(), data.getTextColor()));
                ivWinCode.setVisibility(View.GONE);
                tvWinCode.setVisibility(View.VISIBLE);
                // A "+" ball shows no tip text, and its tip is cleared and hidden.
                if (!data.getCode().equals("+")) {
                    tvTip.setText(LotteryUtils.getLHCSX(data.getLotteryId(), data.getIssue(), data.getCode()));
                    tvTip.setVisibility(View.VISIBLE);
                } else {
                    tvTip.setText("");
                    tvTip.setVisibility(View.GONE);
                }
                break;
            // Type 5 is drawn like the other number balls.
            case 5:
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
