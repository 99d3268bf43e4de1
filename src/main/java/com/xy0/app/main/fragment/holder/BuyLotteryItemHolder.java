/*
 * Shows one lottery as a list row, with its icon, name, issue, latest draw and a live countdown;
 * the draw sits in a nested grid. The constructor builds the nested adapter: a String item becomes
 * a status-text cell and a LotteryBall becomes a ball cell. On each bind, bindViewHolder picks the
 * grid's column count through createLayoutManager, fills the grid with either a status string or
 * the ball list, and replaces any running timer. When a timer finishes, it zeroes the bean's
 * countdown and asks the outer adapter, supplied through setAdapter, to rebind the row. The
 * lottery mode passed to the constructor (BUY or RUN) decides how the issue and countdown text are
 * formatted.
 */
package com.xy0.app.main.fragment.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.RunLotteryDataBean;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.main.adpter.BuyLotteryAdapter;
import com.app.util.LotteryIconUtil;
import com.app.util.LotteryUtils;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyLotteryItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivLotteryIcon)
    ImageView ivLotteryIcon;
    @BindView(R.id.tvLotteryName)
    TextView tvLotteryName;
    @BindView(R.id.runLotteryCode)
    RecyclerView runLotteryCode;
    @BindView(R.id.tvPeriods)
    TextView tvPeriods;
    @BindView(R.id.tvCountDown)
    public TextView tvCountDown;
    /**
     * Outer list adapter, null until setAdapter is called; the timer's onFinish and getItemCount
     * both use it, so it must be set before either runs.
     */
    private BuyLotteryAdapter adapter;
    private RecyclerAdapter runCodeAdapter;

    private Context context;
    /**
     * Timer for the current binding only; each bind cancels and replaces it, so a recycled row
     * never keeps ticking for old data.
     */
    public CountDownTimer countDownTimer;
    /**
     * Mode fixed at construction; only BUY and RUN get countdown text, so any other value leaves
     * tvCountDown untouched.
     */
    private Lottery lottery;

    @SuppressLint("ClickableViewAccessibility")
    public BuyLotteryItemHolder(View itemView, Lottery lottery) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        runLotteryCode.setItemAnimator(null);
        runLotteryCode.setHasFixedSize(true);
        // Passes touches on the nested grid to the row view, so a press on the balls area reaches
        // the row's own touch handling.
        runLotteryCode.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
        context = itemView.getContext();
        this.lottery = lottery;
        // The nested adapter maps item class to layout and layout to holder: String goes to
        // item_lottery_running and BuyLotteryRunningHolder, LotteryBall to the run-code layout and
        // BuyLotteryWinHolder.
        runCodeAdapter = new RecyclerAdapter(context, new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(String.class, R.layout.item_lottery_running);
                map.put(LotteryBall.class, R.layout.fragment_item_lottery_run_code);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
                array.put(R.layout.item_lottery_running, BuyLotteryRunningHolder.class);
                array.put(R.layout.fragment_item_lottery_run_code, BuyLotteryWinHolder.class);
                return array;
            }
        });
        // The count check keeps a second white 2dp divider from stacking on a view that already
        // carries one.
        if (runLotteryCode.getItemDecorationCount() == 0)
            runLotteryCode.addItemDecoration(new DividerGridItemDecoration(getContext(), 1, ScreenUtil.dip2px(2.0F), Color.WHITE));
        runLotteryCode.setAdapter(runCodeAdapter);
    }

    public void setOnItemClick(RecyclerAdapter.OnItemClick onItemClick) {
        runCodeAdapter.setOnItemClick(onItemClick);
    }

    /**
     * The status checks run in a fixed order: a positive KTime wins over everything, then an empty
     * or blank code, then the real ball list.
     */
    public void bindViewHolder(RunLotteryDataBean data, int position) {
        // Both the placeholder and the error image fall back to the bundled icon for this lottery
        // id.
        Glide.with(ivLotteryIcon.getContext()).load(data.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(LotteryIconUtil.getLotteryIcon(data.getLottery_id())).dontAnimate().error(LotteryIconUtil.getLotteryIcon(data.getLottery_id())).into(ivLotteryIcon);
        tvLotteryName.setText(data.getCname());
        String issue = data.getIssue();
        // In RUN mode only the part after the first hyphen is shown, e.g. "1234-056" becomes
        // "056"; an issue with no hyphen is shown whole.
        if (lottery == Lottery.RUN) {
            issue = issue.contains("-") ? issue.substring(issue.indexOf("-") + 1) : issue;
        }
        tvPeriods.setText(getContext().getString(R.string.strPeriods, issue));
        if (data.getLottery_id() != 15) {
            // The layout manager is set before the refresh so the column count matches what is
            // about to be shown.
            runLotteryCode.setLayoutManager(createLayoutManager(data));
            if (data.getKTime() > 0) //休市中
                runCodeAdapter.refresh("休市中");
            else if (StringUtil.isEmpty(data.getCode()) || StringUtil.isEmpty(data.getCode().trim())) //开奖结果为空，正在开奖...
                runCodeAdapter.refresh("正在开奖...");
            else {
                List<String> code = StringUtil.charToList(data.getCode());
                runCodeAdapter.refresh(LotteryUtils.getOpenWin(code, data.getLottery_id(), data.getCurrent_issue()));
            }
            // The old timer is cancelled first; without this, two timers would write to the same
            // tvCountDown.
            cancelCountDown();
            countDownTimer = startCountDown(data, position);
        } else {
            cancelCountDown();
            runLotteryCode.setLayoutManager(new GridLayoutManager(getContext(), 1));
            runCodeAdapter.refresh("即买即开");
            tvPeriods.setText("无奖期");
            tvCountDown.setText("");
        }
    }

    /**
     * Returns the started timer, or null when there is nothing to count. A count_down of 90 gives
     * 90000 ms with one tick per second, but a positive KTime replaces it and is used as
     * milliseconds directly.
     */
    private CountDownTimer startCountDown(RunLotteryDataBean data, int position) {
        long countMillisInFuture = data.getCount_down() * 1000;
        if (data.getKTime() > 0) //休市中
            countMillisInFuture = data.getKTime();
        if (countMillisInFuture == 0) {
            if (lottery == Lottery.BUY)
                tvCountDown.setText(getContext().getString(R.string.strUpTo, "00:00:00"));
            else if (lottery == Lottery.RUN)
                tvCountDown.setText("00:00:00");
            return null;
        }
        // Also assigns the field; bindViewHolder assigns the return value again, so both end up
        // the same.
        countDownTimer = new CountDownTimer(countMillisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (lottery == Lottery.BUY) {
                    // Remaining time is cut to whole seconds before formatting, e.g. 3725400 ms
                    // becomes 3725 s.
                    tvCountDown.setText(getContext().getString(R.string.strUpTo, DateUtils2.secondToTime(millisUntilFinished / 1000)));
                } else if (lottery == Lottery.RUN) {
                    tvCountDown.setText(DateUtils2.secondToTime(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Zeroing count_down makes the rebind go down the zero path instead of starting
                // the same countdown again.
                data.setCount_down(0);
                // The outer adapter's update is posted to the looper instead of running inside the
                // timer callback; getAdapter() must be non-null by then.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getAdapter().notifyItemChanged(position);
                    }
                });
            }
        }.start();
        return countDownTimer;
    }

    /**
     * Status text always gets one column; a ball list gets one column per ball, e.g. 5 balls give
     * 5 columns.
     */
    private RecyclerView.LayoutManager createLayoutManager(RunLotteryDataBean data) {
        if (data.getKTime() > 0 || StringUtil.isEmpty(data.getCode()) || StringUtil.isEmpty(data.getCode().trim())) {
            return new GridLayoutManager(getContext(), 1);
        } else {
            List<String> code = StringUtil.charToList(data.getCode());
            List<LotteryBall> codes = LotteryUtils.getOpenWin(code, data.getLottery_id(), data.getIssue());
            // An empty ball list is held at 1 column, because GridLayoutManager rejects a span
            // count below 1.
            int spanCount = codes.size() < 1 ? 1 : codes.size();
            return new GridLayoutManager(getContext(), spanCount);
        }
    }

    /**
     * Works whether or not a timer is running, and always leaves the field null.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Delegates to the outer adapter, so it fails unless setAdapter was called first.
     */
    public int getItemCount() {
        return adapter.getItemCount();
    }

    public Context getContext() {
        return context;
    }

    public BuyLotteryAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BuyLotteryAdapter adapter) {
        this.adapter = adapter;
    }
}
