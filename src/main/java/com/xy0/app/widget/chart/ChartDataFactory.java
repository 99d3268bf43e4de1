/*
 * Abstract factory that maps an int flag to a new IChartData.
 */
package com.xy0.app.widget.chart;

public abstract class ChartDataFactory {
	public abstract IChartData createChartData(int flag);
}
