/*
 * A LinearLayout whose measure and layout passes both run the same row-filling loop in place.
 * onMeasure measures every child with unbounded height, then calls place without laying out to get
 * the total height. onLayout calls place again to position the children. Because both passes share
 * one loop, the rows built in layout match the height reported in measure.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits.
 */
public class FixGridLayout extends LinearLayout {

	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width is the spec's size in every mode; the view never shrinks its width to its
		// content.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Each child gets the parent's width spec and an unspecified height, so it reports its
		// natural height; measureChildWithMargins subtracts padding and margins.
		for (int i = 0; i < getChildCount(); i++)
			measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
		int height = place(width, false);
		// resolveSize uses an exact height when given one and caps the rows' height under an
		// AT_MOST limit.
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		place(r - l, true);
	}

	/** Places the measured children in rows (laying them out when asked); returns the height used. */
	private int place(int width, boolean layout) {
		int right = width - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// A row wraps only when something is already on it, so a child wider than the row gets
			// a row of its own. Example: width 100 with no padding and children 60 and 50 wide:
			// 60+50>100, so the second child starts at x 0 with y equal to the first row's height.
			if (x + w > right && x > getPaddingLeft()) {
				x = getPaddingLeft();
				y += lineHeight;
				lineHeight = 0;
			}
			if (layout)
				child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
						y + lp.topMargin + child.getMeasuredHeight());
			x += w;
			lineHeight = Math.max(lineHeight, h);
		}
		// The last row's height is added here because it was never added to y.
		return y + lineHeight + getPaddingBottom();
	}
}
