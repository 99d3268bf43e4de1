/*
 * Uses the same three-page mapping as the A variant, but with createChartData indices 3, 4 and 5.
 */
package com.xy0.app.widget.chart;

import com.xy0.app.lottery.model.RunLotteryCodeBean;

import java.util.List;

public class LuzhuChartDataPromoB extends AbstractLuzhuChartDataPromo {

    public LuzhuChartDataPromoB(int lotteryId, List<RunLotteryCodeBean.OpenIssue> values) {
        super(lotteryId, values);
    }

    @Override
    public IChartData createChartData1() {
        return createChartData(3);
    }

    @Override
    public IChartData createChartData2() {
        return createChartData(4);
    }

    @Override
    public IChartData createChartData3() {
        return createChartData(5);
    }
}
