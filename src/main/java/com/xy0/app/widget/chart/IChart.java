/*
 * Contract for a scrollable, scalable chart on Android. It is set up with view size and screen
 * density, draws into a Canvas rectangle at a scale factor, reports its scale and scroll ranges,
 * and answers clicks and long clicks by returning a boolean.
 */
package com.xy0.app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

public interface IChart {
	public void initChart(Context context, int width, int height, float density);

	public float[] getScaleRange();

	public int[] getScrollRange();

	public boolean[] canScroll();

	public boolean canScale();

	public void draw(Canvas canvas, int left, int top, int right, int bottom,
			float scale);

	public void setInitPosition();

	public void calcScroll(float speed, int lastX, int lastY);

	public boolean onLongClick(final MotionEvent event, final float x,
			final float y, int left, int top, float scale);

	public boolean onClick(final MotionEvent event, final float x,
			final float y, int left, int top, float scale);
}
