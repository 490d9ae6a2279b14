// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** A vertical wheel showing five rows around the current one; dragging moves row by row. */
public class WheelVerticalView extends AbstractWheel {
	private static final int ROWS = 5;
	private final Paint line = new Paint();
	private final List<View> rows = new ArrayList<View>();
	private ArrayWheelAdapter<?> built;
	private float lastY, drag;

	public WheelVerticalView(Context context) {
		this(context, null);
	}

	public WheelVerticalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		line.setColor(0xFFCCCCCC);
	}

	private View row(int i, int width) {
		if (built != adapter) {
			rows.clear();
			built = adapter;
		}
		while (rows.size() <= i) {
			rows.add(null);
		}
		View v = rows.get(i);
		if (v == null) {
			v = adapter.getItemView(i);
			rows.set(i, v);
		}
		v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		v.layout(0, 0, width, v.getMeasuredHeight());
		return v;
	}

	private int rowHeight(int width) {
		int h = count() > 0 && width > 0 ? row(current, width).getMeasuredHeight() : 0;
		return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int h = ROWS * rowHeight(w);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), rh = rowHeight(w);
		float top = getHeight() / 2f - rh / 2f;
		for (int i = Math.max(0, current - ROWS / 2 - 1); i <= current + ROWS / 2 + 1 && i < count(); i++) {
			canvas.saveLayerAlpha(0, 0, w, getHeight(), i == current ? 255 : 110);
			canvas.translate(0, top + (i - current) * rh + drag);
			row(i, w).draw(canvas);
			canvas.restore();
		}
		canvas.drawLine(0, top, w, top, line);
		canvas.drawLine(0, top + rh, w, top + rh, line);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			int rh = rowHeight(getWidth());
			drag += ev.getY() - lastY;
			lastY = ev.getY();
			while (drag > rh / 2f && current > 0) {
				drag -= rh;
				setCurrentItem(current - 1);
			}
			while (drag < -rh / 2f && current < count() - 1) {
				drag += rh;
				setCurrentItem(current + 1);
			}
			drag = Math.max(-rh / 2f, Math.min(drag, rh / 2f));
			invalidate();
			break;
		default:
			drag = 0;
			invalidate();
		}
		return true;
	}
}
