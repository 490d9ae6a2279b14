/*
 * Text view that draws its normal text rotated 45 degrees about its centre.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn turned 45 degrees, for corner labels.
 */
public class RotateTextView extends TextView {

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Save and restore keep the rotation from affecting anything drawn on this canvas
		// afterwards.
		canvas.save();
		canvas.rotate(45, getWidth() / 2f, getHeight() / 2f);
		super.onDraw(canvas);
		canvas.restore();
	}
}
