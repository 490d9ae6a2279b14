/*
 * Grid that lays out at full height and, after its cells are drawn, paints a light grey line along
 * the right and bottom edge of each visible cell.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-height grid (MyGridViews) that draws a line right of and below each cell.
 */
public class LineGridView extends MyGridViews {

	private final Paint paint = new Paint();

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFFE5E5E5);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Lines are drawn after the children so they lie on top of cell content.
		super.dispatchDraw(canvas);
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			canvas.drawLine(c.getRight(), c.getTop(), c.getRight(), c.getBottom(), paint);
			canvas.drawLine(c.getLeft(), c.getBottom(), c.getRight(), c.getBottom(), paint);
		}
	}
}
