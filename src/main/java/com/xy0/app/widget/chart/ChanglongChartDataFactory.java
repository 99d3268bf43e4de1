/*
 * Returns a new, empty ChanglongChartData and ignores the lottery id passed in.
 */
package com.xy0.app.widget.chart;

public class ChanglongChartDataFactory extends ChartDataFactory {
	@Override
	public IChartData createChartData(int lotteryId) {
		return new ChanglongChartData();
	}
}
