/*
 * Scrolls the list continuously, 2 pixels per tick. A Timer fires every 12 ms and posts
 * AutoPollTask to the UI thread, where scrollBy runs. running means the timer is active; canRun
 * means a finger release should restart it. A touch-down pauses polling and a release or cancel
 * resumes it.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动轮询的RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
	private Timer timer;
	private TimerTask timerTask;
	private static final long TIME_AUTO_POLL = 12;
	private boolean running;
	private boolean canRun;
	AutoPollTask autoPollTask = new AutoPollTask();

	public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 开始轮询
	 */
	public void start() {
		// Restarting tears the old timer down first, so two timers never scroll at once.
		if (running)
			stop();
		canRun = true;
		running = true;
		if (timer == null)
			timer = new Timer();
		else
			timer.cancel();
		if (timerTask == null)
			timerTask = new TimerTask() {
				@Override
				public void run() {
					post(autoPollTask);
				}
			};
		// The first tick comes after 12 ms, then one every 12 ms.
		timer.schedule(timerTask, TIME_AUTO_POLL, TIME_AUTO_POLL);
	}

	/**
	 * 停止轮询
	 */
	public void stop() {
		running = false;
		canRun = false;
		// Drops ticks already posted but not yet run, so nothing scrolls after stop returns.
		removeCallbacks(autoPollTask);
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (running) {
				stop();
				// stop cleared canRun, so it is set again to let the release restart polling.
				canRun = true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			// If polling was never started, canRun is false and a tap does not begin it.
			if (canRun)
				start();
			break;
		}
		// The touch still reaches RecyclerView, so the user can drag while polling is paused.
		return super.onTouchEvent(ev);
	}

	class AutoPollTask implements Runnable {
		@Override
		public void run() {
			// Guards against a tick that was posted before stop ran.
			if (running && canRun) {
				scrollBy(0, 2); // 每次滚动两像素
			}
		}
	}

}
