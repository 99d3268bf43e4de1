/*
 * Shows draws of seven balls, each a ZodiacInfo with a label, a colour and zodiac text. The cached
 * default and result views and the ten item views all come from createSixLotteryView. The setters
 * replace the balls in the cached views, and updateDefaultView copies the last result balls into
 * the default view.
 */
package com.xy0.app.widget.adapter.opencode;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.gamepiece.ZodiacInfo;
import com.xy0.app.widget.SixLotteryView;

import java.util.ArrayList;
import java.util.List;

public class SixLotteryOpenCodeAdapter extends BaseLotteryOpenCodeAdapter<SixLotteryView> {
    private List<ZodiacInfo> mDefaultBalls;
    private List<ZodiacInfo> mOpenCodeBalls;

    public SixLotteryOpenCodeAdapter(Context context) {
        super(context);
    }

    /**
     * Requires getDefaultView to have run first, because mDefaultView is assigned only there.
     */
    public void setDefaultBalls(List<ZodiacInfo> balls) {
        mDefaultBalls = balls;
        mDefaultView.setLotteryBalls(balls);
    }

    /**
     * Requires getResultView to have run first, otherwise mResultView is still null.
     */
    public void setOpenCodeBalls(List<ZodiacInfo> balls) {
        mOpenCodeBalls = balls;
        mResultView.setLotteryBalls(balls);
    }

    @Override
    public SixLotteryView createDefaultView() {
        List<ZodiacInfo> balls = new ArrayList<>();
        balls.add(new ZodiacInfo("0", Color.RED, "虎"));
        balls.add(new ZodiacInfo("0", Color.RED, "虎"));
        balls.add(new ZodiacInfo("0", Color.RED, "虎"));

        balls.add(new ZodiacInfo("0", Color.RED, "虎"));
        balls.add(new ZodiacInfo("0", Color.RED, "虎"));
        balls.add(new ZodiacInfo("0", Color.RED, "虎"));

        balls.add(new ZodiacInfo("0", Color.RED, "虎"));
        return createSixLotteryView(balls);
    }

    @Override
    public SixLotteryView createResultView() {
        List<ZodiacInfo> balls = new ArrayList<>();
        balls.add(new ZodiacInfo("9", Color.RED, "狗"));
        balls.add(new ZodiacInfo("9", Color.RED, "狗"));
        balls.add(new ZodiacInfo("9", Color.RED, "狗"));

        balls.add(new ZodiacInfo("9", Color.RED, "狗"));
        balls.add(new ZodiacInfo("9", Color.RED, "狗"));
        balls.add(new ZodiacInfo("9", Color.RED, "狗"));

        balls.add(new ZodiacInfo("9", Color.RED, "狗"));
        return createSixLotteryView(balls);
    }

    /**
     * Uses the same sizing as the dice and poker adapters: full width, wrapped height, a 15dp ball
     * radius and 5dp spacing.
     */
    public SixLotteryView createSixLotteryView(List<ZodiacInfo> balls) {
        SixLotteryView lotteryView = new SixLotteryView(mContext);
        lotteryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lotteryView.setBallRadius(ScreenUtil.dp2px(15));
        lotteryView.setBallSpan(ScreenUtil.dp2px(5));
        lotteryView.setLotteryBalls(balls);
        return lotteryView;
    }

    @Override
    public SixLotteryView getItemView(int position) {
        // Unlike the dice and poker adapters, no remainder is taken; each of the seven balls is
        // labelled with the position itself, so position 4 gives seven balls labelled "4", and
        // labels run from "0" to "9" given getItemCount.
        List<ZodiacInfo> balls = new ArrayList<>();
        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));
        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));
        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));

        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));
        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));
        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));

        balls.add(new ZodiacInfo(position +"", Color.RED, "狗"));
        return createSixLotteryView(balls);
    }

    @Override
    public int getItemCount() {
        // Fixed at ten items.
        return 10;
    }

    @Override
    public void updateDefaultView() {
        setDefaultBalls(mOpenCodeBalls);
    }
}
