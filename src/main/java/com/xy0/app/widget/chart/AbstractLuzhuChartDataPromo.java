/*
 * Builds LuzhuChartData by running a LuzhuAlgorithm over one lottery id and its opened issues; the
 * int passed to createChartData selects the algorithm variant, and subclasses supply three more
 * chart-data builders.
 */
package com.xy0.app.widget.chart;

import com.xy0.app.lottery.model.RunLotteryCodeBean;

import java.util.List;

public abstract class AbstractLuzhuChartDataPromo extends ChartDataFactory {
    private int mLotteryId;
    private List<RunLotteryCodeBean.OpenIssue> mBeans;

    public AbstractLuzhuChartDataPromo(int lotteryId, List<RunLotteryCodeBean.OpenIssue> beans) {
        this.mLotteryId = lotteryId;
        this.mBeans = beans;
    }


    /**
     * Runs the algorithm's doCalc in place and returns its ball list.
     */
    private List<LotteryBall> convertData(LotteryAlgorithm algorithm) {
        return algorithm.doCalc();
    }

    @Override
    public IChartData createChartData(int algorithm) {
        return new LuzhuChartData(convertData(new LuzhuAlgorithm(algorithm, mLotteryId, mBeans)));
    }

    public abstract IChartData createChartData1();

    public abstract IChartData createChartData2();

    public abstract IChartData createChartData3();
}
