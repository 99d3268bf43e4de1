/*
 * Empty marker type that ChartDataFactory returns and ChanglongChartData implements.
 */
package com.xy0.app.widget.chart;

public interface IChartData {
}
