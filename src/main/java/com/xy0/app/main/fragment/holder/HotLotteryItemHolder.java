/*
 * Deprecated row holder for a hot lottery. It loads the icon through an SqlUtil lookup, falling
 * back to a bundled icon when the result is empty, and fills the bettor count and prize in Chinese
 * number units. It shows the win odds as a progress bar and percentage text, and runs a per-second
 * countdown to the next draw. The bet button opens betting for this lottery id. On finish, the
 * countdown zeroes the bean's value and asks the outer adapter to rebind the row, which then shows
 * 00:00:00.
 */
package com.xy0.app.main.fragment.holder;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.NumberUtil;
import com.xy0.app.home.model.HotLotteryBean;
import com.app.util.ARouterUtil;
import com.app.util.LotteryIconUtil;
import com.app.util.SqlUtil;
import com.xy0.app.widget.adapter.CountDownAdapter;
import com.velrifen.vbenf.R;

@Deprecated
public class HotLotteryItemHolder extends CountDownAdapter.BaseViewHolder<HotLotteryBean.HotLotteryItem> {

    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.tvBetPersonCountValue)
    TextView tvBetPersonCountValue;
    @BindView(R.id.tvTotalMoneyValue)
    TextView tvTotalMoneyValue;
    @BindView(R.id.tvJackpotValue)
    TextView tvJackpotValue;
    @BindView(R.id.tvRunLotteryTime)
    TextView tvRunLotteryTime;
    @BindView(R.id.bgaWinRate)
    BGAProgressBar bgaWinRate;
    @BindView(R.id.tvWinRateValue)
    TextView tvWinRateValue;
    @BindView(R.id.btBetOn)
    Button btBetOn;

    public HotLotteryItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(HotLotteryBean.HotLotteryItem data, int position) {
        // The icon is set whenever the listener fires, so if it fires late after recycling, it
        // could draw onto a row now bound to a different item.
        SqlUtil.getLotteryIcon(data.getLottery_id(), new SqlUtil.LotteryIconListener() {
            @Override
            public void onLotteryIconFindListener(String icon) {
                if (!TextUtils.isEmpty(icon)) {
                    ImageUtil.loadImage(ivLotteryIcon, icon);
                } else {
                    ivLotteryIcon.setImageResource(LotteryIconUtil.getLotteryIcon(data.getLottery_id()));
                }
            }
        });
        tvLotteryName.setText(data.getLottery_name());
        tvBetPersonCountValue.setText(NumberUtil.numberToChineseUnit(data.getBet_people()));
        tvJackpotValue.setText(NumberUtil.numberToChineseUnit(data.getPrize()));
        // The field named for total money actually displays the open info's issue.
        tvTotalMoneyValue.setText(data.getOpeninfo().getIssue());
        // The two-argument animated setProgress exists only from API 24; older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= 24) {
            bgaWinRate.setProgress(data.getOdds_win(), true);
        } else {
            bgaWinRate.setProgress(data.getOdds_win());
        }
        tvWinRateValue.setText(getContext().getString(R.string.strHotLottery, data.getOdds_win()));
        // A zero or negative countdown shows a fixed 00:00:00 and starts no timer.
        if (data.getOpeninfo().getCount_down() <= 0) {
            tvRunLotteryTime.setText("00:00:00");
        } else {
            // Uses the inherited countDownTimer field; seconds become milliseconds, e.g. 60 gives
            // 60000 ms, with one tick per second.
            long countMillisInFuture = data.getOpeninfo().getCount_down() * 1000;
            countDownTimer = new CountDownTimer(countMillisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvRunLotteryTime.setText(DateUtils2.secToTime((int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    // Zeroing count_down sends the rebind down the 00:00:00 path; here the adapter
                    // is notified directly inside the callback.
                    data.getOpeninfo().setCount_down(0);
                    getAdapter().notifyItemChanged(position);
                }
            }.start();
        }
        // The id is copied into a final local so the click listener captures only the value.
        final int lotteryId = data.getLottery_id();
        btBetOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.goToBet(lotteryId, false);
            }
        });
    }
}
