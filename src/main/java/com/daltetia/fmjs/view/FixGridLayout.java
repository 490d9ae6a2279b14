/*
 * Measures and places visible children in wrapping rows. onMeasure and onLayout run the same wrap
 * test, so the rows counted for the height match the rows laid out; GONE children take no space in
 * either pass. Changing either divider asks for a new layout.
 */
package com.daltetia.fmjs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, wrapping when a row is full, with dividerCol
 * pixels between columns and dividerLine pixels between rows.
 */
public class FixGridLayout extends ViewGroup {

	private int dividerCol, dividerLine;

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDividerCol(int dividerCol) {
		this.dividerCol = dividerCol;
		requestLayout();
	}

	public void setDividerLine(int dividerLine) {
		this.dividerLine = dividerLine;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Inner width a row may fill.
		int max = width - getPaddingLeft() - getPaddingRight();
		int x = 0, rowH = 0, h = 0, used = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			measureChild(c, widthMeasureSpec, heightMeasureSpec);
			// The x > 0 test keeps a child wider than the row alone on its own row instead of
			// opening an empty row before it.
			if (x > 0 && x + c.getMeasuredWidth() > max) {
				h += rowH + dividerLine;
				x = 0;
				rowH = 0;
			}
			// x carries a trailing column gap, which used removes. With max 300, width 100 and gap
			// 10, x runs 110, 220, then 220 + 100 = 320 > 300 wraps the third child.
			x += c.getMeasuredWidth() + dividerCol;
			used = Math.max(used, x - dividerCol);
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
		h += rowH + getPaddingTop() + getPaddingBottom();
		// With no width limit from the parent, the view is as wide as its widest row plus padding.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
			width = used + getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(width, resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Measured from the left edge, so it equals left padding plus inner width and matches
		// onMeasure's test with x offset by the padding.
		int max = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
				y += rowH + dividerLine;
				x = getPaddingLeft();
				rowH = 0;
			}
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
			x += c.getMeasuredWidth() + dividerCol;
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
	}
}
