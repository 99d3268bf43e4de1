/*
 * Maps the three chart pages to data built by createChartData with indices 0, 1 and 2, in that
 * order.
 */
package com.xy0.app.widget.chart;

import com.xy0.app.lottery.model.RunLotteryCodeBean;

import java.util.List;

public class LuzhuChartDataPromoA extends AbstractLuzhuChartDataPromo {

    public LuzhuChartDataPromoA(int lotteryId, List<RunLotteryCodeBean.OpenIssue> values) {
        super(lotteryId, values);
    }

    @Override
    public IChartData createChartData1() {
        return createChartData(0);
    }

    @Override
    public IChartData createChartData2() {
        return createChartData(1);
    }

    @Override
    public IChartData createChartData3() {
        return createChartData(2);
    }
}
