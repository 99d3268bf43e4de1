/*
 * Fills one row of the home lottery list from a LotteryInfoBean2 and wires its bet button.
 * bindViewHolder sets the icon, name, draw text, player count, prize and a win-rate bar with its
 * label. It then attaches a new GotoBetClickListener holding this holder and the row's lottery id.
 * That listener's path ends in gotoBet, which passes the id to ARouterUtil.goToBet with false.
 */
package com.xy0.app.home.holder;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.home.model.LotteryInfoBean2;
import com.app.util.ARouterUtil;
import com.app.util.LotteryIconUtil;
import com.velrifen.vbenf.R;

public class ItemHomeLinearHolder extends RecyclerAdapter.BaseViewHolder<LotteryInfoBean2> {

    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvBetPersonCountValue)
    TextView tvBetPersonCountValue;
    @BindView(R.id.tvJackpotValue)
    TextView tvJackpotValue;
    @BindView(R.id.bgaWinRate)
    BGAProgressBar bgaWinRate;
    @BindView(R.id.tvPeriodsOfDay)
    TextView tvPeriodsOfDay;
    @BindView(R.id.tvWinRateName)
    TextView tvWinRateName;
    @BindView(R.id.btBetOn)
    TextView btBetOn;
    /**
     * Kept per holder; without it each rebind would read back text that already holds the previous
     * rate and keep growing it.
     */
    private CharSequence winRateLabel;

    public ItemHomeLinearHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(LotteryInfoBean2 dataModel, int position) {
       // Serves as the fallback image and as Glide's placeholder and error image.
       int drawable = LotteryIconUtil.getLotteryIcon(dataModel.getLottery_id());
        if (!TextUtils.isEmpty(dataModel.getImg())){
                Glide.with(ivLotteryIcon.getContext())
                        .load(dataModel.getImg())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .placeholder(drawable)//占位图
                        .dontAnimate()
                        .error(drawable)//设置错误图片
                        .into(ivLotteryIcon);
        }else{
            ivLotteryIcon.setImageResource(drawable);
        }

        tvLotteryName.setText(dataModel.getCname());
        tvPeriodsOfDay.setText(dataModel.getIssue_describe());
        tvBetPersonCountValue.setText(dataModel.getBet_people());
        tvJackpotValue.setText(NumberUtil.numberToChineseUnit(dataModel.getPrize()));
        // setProgress with an animate flag exists only from API 24, so older devices set the value
        // without animation.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bgaWinRate.setProgress(dataModel.getOdds_win(), true);
        } else {
            bgaWinRate.setProgress(dataModel.getOdds_win());
        }
        // The rate text is appended to the label the view showed before its first bind.
        if (winRateLabel == null) {
            winRateLabel = tvWinRateName.getText();
        }
        // E.g. label L and odds 80 give L followed by strHotLottery formatted with 80.
        tvWinRateName.setText(String.format("%s%s",winRateLabel,getContext().getString(R.string.strHotLottery,dataModel.getOdds_win())));
        final int lotteryId = dataModel.getLottery_id();
        // A new listener per bind replaces the earlier one, so a recycled row bets on its current
        // lottery id.
        btBetOn.setOnClickListener(new GotoBetClickListener(this, lotteryId));
    }

    final void gotoBet(int lotteryId) {
        ARouterUtil.goToBet(lotteryId, false);
    }
}
