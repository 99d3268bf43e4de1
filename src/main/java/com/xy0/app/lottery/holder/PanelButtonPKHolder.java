/*
 * Binds one PKPanelButtonModel. The rebate line shows a prize scaled by the shared BetModelManager
 * settings, and the image gets the model's background. The code text goes to the top or the bottom
 * label according to the model's gravity, and the check flag picks the item's border drawable.
 */
package com.xy0.app.lottery.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.util.BetModelManager;
import com.app.util.LotteryUtils;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.PKPanelButtonModel;
import com.lottery.client.R;

public class PanelButtonPKHolder extends RecyclerAdapter.BaseViewHolder<PKPanelButtonModel> {
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.ivPk)
    ImageView ivPk;
    @BindView(R.id.tvBottom)
    TextView tvBottom;
    @BindView(R.id.llItem)
    LinearLayout llItem;
    @BindView(R.id.tvRebate)
    TextView tvRebate;

    public PanelButtonPKHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(PKPanelButtonModel data, int position) {
        // With single prizes the rebate view is hidden, but its text is still updated below.
        tvRebate.setVisibility(data.isSinglePrizes() ? View.GONE : View.VISIBLE);
        tvRebate.setText(getPrize(data.getPrize(), data.getFrom()));
        ivPk.setBackgroundResource(data.getBackground());
        // At the top the code is shown with T replaced by 10. Any other gravity uses the bottom
        // label instead, coloured by getPokerColors and showing the code unchanged.
        if (data.getTextGravity() == Gravity.TOP) {
            tvTop.setText(data.getCode().replace("T", "10"));
            tvTop.setVisibility(View.VISIBLE);
            tvBottom.setVisibility(View.GONE);
        } else {
            tvTop.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
            tvBottom.setTextColor(ContextCompat.getColor(getContext(), LotteryUtils.getPokerColors(data.getCode())));
            tvBottom.setText(data.getCode());
        }
        llItem.setBackgroundResource(data.isCheck() ? R.drawable.buntton_check_bg : R.drawable.bg_white_gray_border);
    }

    /**
     * Reads model, total profit and rebate from the BetModelManager singleton on every call.
     * Example: prize "10", model 1, total profit 0.1, rebate 0.02 and from 0.01 give 10 × 0.91 /
     * 0.9 ≈ 10.111. A total profit of exactly 1 divides by zero, so the double is infinite or NaN
     * before formatting.
     */
    private String getPrize(String prizes, double from) {
        double prize = NumberUtil.getNumber(prizes);
        double model = BetModelManager.getInstance().getModel();
        double totalProfit = BetModelManager.getInstance().getTotalProfit();
        double rebate = BetModelManager.getInstance().getRebate();
        //当前赔率计算公式：赔率*模式*（1-总代占成 + 返点 - 自己占成）/ （1 - 总代占成）
        return NumberUtil.get3Decimal(model * prize * (1 - totalProfit + rebate - from) / (1 - totalProfit));
    }
}
