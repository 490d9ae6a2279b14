/*
 * Draws the 27 index letters evenly down the view and turns a touch's vertical position into one
 * of them. onDraw and onTouchEvent share only the LETTERS order and the view height, so both map
 * the same slot to the same letter. The choose field remembers the last reported slot so the
 * listener fires only when the finger enters a new letter.
 */
package com.daltetia.fmjs.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z (and #) index bar; touching or sliding over a letter reports it.
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnTouchingLetterChangedListener listener;
	/**
	 * Index of the letter last reported; -1 means no touch is active.
	 */
	private int choose = -1;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint.setColor(0xFF666666);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener l) {
		listener = l;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter gets an equal slot; the text baseline sits at the bottom of its slot, h * (i
		// + 1).
		float h = getHeight() / (float) LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Clearing the slot makes the next touch report its letter even if it is the same one
			// as before.
			choose = -1;
			return true;
		}
		// Scales y to a slot index, for example height 540 and y 45 give 45 / 540 * 27 = 2.25,
		// which becomes 2, "C"; a y below the view gives 27 or more and is dropped.
		int i = (int) (event.getY() / getHeight() * LETTERS.length);
		if (i != choose && i >= 0 && i < LETTERS.length) {
			choose = i;
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[i]);
			}
		}
		return true;
	}
}
