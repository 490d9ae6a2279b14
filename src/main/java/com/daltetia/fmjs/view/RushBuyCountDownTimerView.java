/*
 * Displays a whole-second countdown as HH:mm:ss and decrements it once a second on the main thread
 * through one Runnable that reposts itself. setTime cancels any pending tick and sets the count,
 * start schedules the first tick, and seckill does both. Detaching cancels the tick but leaves
 * running set, so reattaching subtracts the seconds spent detached and resumes.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts down each second; at zero it stops and tells the
 * listener.
 */
public class RushBuyCountDownTimerView extends TextView {

	public interface OnStopListener {
		void refresh();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int left;
	private boolean running;
	private long detachedAt;
	private OnStopListener mOnStopListener;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			left--;
			show();
			// refresh fires only from a tick that brings left to 0, after 00:00:00 has been shown.
			if (left > 0) {
				handler.postDelayed(this, 1000);
			} else if (mOnStopListener != null) {
				mOnStopListener.refresh();
			}
		}
	};

	public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setmOnStopListener(OnStopListener l) {
		mOnStopListener = l;
	}

	public void setTime(int hours, int minutes, int seconds) {
		handler.removeCallbacks(tick);
		running = false;
		detachedAt = 0;
		// Negative totals clamp to 0. A view set to 0 shows 00:00:00 and start posts nothing, so
		// refresh is never called.
		left = Math.max(0, hours * 3600 + minutes * 60 + seconds);
		show();
	}

	public void start() {
		handler.removeCallbacks(tick);
		running = left > 0;
		if (left > 0) {
			handler.postDelayed(tick, 1000);
		}
	}

	/** Sets the time left in seconds and starts counting. */
	public void seckill(int seconds) {
		setTime(0, 0, seconds);
		start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (running && left > 0) {
			// Counts off the seconds spent detached; time that ran out then ends one tick later.
			if (detachedAt > 0)
				left = Math.max(1, left - (int) ((SystemClock.elapsedRealtime() - detachedAt) / 1000));
			show();
			start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		detachedAt = SystemClock.elapsedRealtime();
		handler.removeCallbacks(tick);
		super.onDetachedFromWindow();
	}

	private void show() {
		// Hours are not wrapped: 3725 gives 01:02:05, and 360000 gives 100:00:00.
		setText(String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
	}
}
