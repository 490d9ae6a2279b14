// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.framewidget.MyViewPagerAdapter;
import com.mdx.framework.adapter.MAdapter;

import java.util.ArrayList;
import java.util.List;

/** A banner: one page per adapter view, with a row of dots (current in fill colour) at the bottom. */
public class CirleCurr extends FrameLayout {
	private final ViewPager pager;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int fillColor = 0xFFFFFFFF;
	private int pageColor = 0x80FFFFFF;

	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		pager = new ViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				invalidate();
			}
		});
	}

	public void setFillColor(int color) {
		fillColor = color;
		invalidate();
	}

	public void setPageColor(int color) {
		pageColor = color;
		invalidate();
	}

	public void setAdapter(MAdapter<?> adapter) {
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < adapter.getCount(); i++) {
			views.add(adapter.getView(i, null, pager));
		}
		pager.setAdapter(new MyViewPagerAdapter(views));
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int n = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		if (n < 2) {
			return;
		}
		float d = getResources().getDisplayMetrics().density;
		float r = 3 * d, gap = 12 * d;
		float x = (getWidth() - (n - 1) * gap) / 2f, y = getHeight() - 10 * d;
		for (int i = 0; i < n; i++) {
			paint.setColor(i == pager.getCurrentItem() ? fillColor : pageColor);
			canvas.drawCircle(x + i * gap, y, r, paint);
		}
	}
}
