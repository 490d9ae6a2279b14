// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical pager: page i fills the view and sits below page i-1. A vertical swipe that the
 * touched page cannot scroll itself moves to the next or previous page. Pages come from a
 * PagerAdapter (fragment adapters need this view to have an id).
 */
public class MVViewPager extends ViewGroup {
	private PagerAdapter adapter;
	private final List<Object> items = new ArrayList<Object>();
	private boolean populated;
	private int current;
	private final Scroller scroller;
	private final int touchSlop;
	private final int minFling;
	private VelocityTracker velocity;
	private float downX, downY, lastY;
	private boolean dragging;

	public MVViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFling = vc.getScaledMinimumFlingVelocity() * 4;
	}

	/** Pages are made at the next layout pass, like ViewPager does. */
	public void setAdapter(PagerAdapter a) {
		if (adapter != null && populated) {
			adapter.startUpdate(this);
			for (int i = 0; i < items.size(); i++) {
				adapter.destroyItem(this, i, items.get(i));
			}
			adapter.finishUpdate(this);
		}
		items.clear();
		adapter = a;
		populated = false;
		current = 0;
		scrollTo(0, 0);
		requestLayout();
	}

	private void populate() {
		if (populated || adapter == null) {
			return;
		}
		populated = true;
		adapter.startUpdate(this);
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.instantiateItem(this, i));
		}
		if (!items.isEmpty()) {
			adapter.setPrimaryItem(this, current, items.get(current));
		}
		adapter.finishUpdate(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		populate();
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(w, h);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int h = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			int top = pageOf(c) * h;
			c.layout(0, top, r - l, top + h);
		}
		if (scroller.isFinished() && !dragging) {
			scrollTo(0, current * h);
		}
	}

	private int pageOf(View v) {
		for (int i = 0; i < items.size(); i++) {
			if (adapter.isViewFromObject(v, items.get(i))) {
				return i;
			}
		}
		return 0;
	}

	private void setPage(int page) {
		page = Math.max(0, Math.min(page, items.size() - 1));
		if (page != current) {
			current = page;
			adapter.setPrimaryItem(this, page, items.get(page));
		}
		scroller.startScroll(0, getScrollY(), 0, current * getHeight() - getScrollY());
		postInvalidateOnAnimation();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			postInvalidateOnAnimation();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = lastY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			if (!dragging && items.size() > 1 && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)
					&& !childCanScroll(dy > 0 ? -1 : 1, ev.getX(), ev.getY())) {
				dragging = true;
				lastY = ev.getY();
			}
			break;
		default:
			dragging = false;
		}
		return dragging;
	}

	private boolean childCanScroll(int direction, float x, float y) {
		for (int i = 0; i < getChildCount(); i++) {
			if (canScroll(getChildAt(i), direction, x + getScrollX(), y + getScrollY())) {
				return true;
			}
		}
		return false;
	}

	/** Whether v, or a view under (x, y) in its parent's coordinates, scrolls in direction. */
	private static boolean canScroll(View v, int direction, float x, float y) {
		if (v.getVisibility() != VISIBLE || x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y >= v.getBottom()) {
			return false;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			float cx = x - v.getLeft() + v.getScrollX(), cy = y - v.getTop() + v.getScrollY();
			for (int i = g.getChildCount() - 1; i >= 0; i--) {
				if (canScroll(g.getChildAt(i), direction, cx, cy)) {
					return true;
				}
			}
		}
		return v.canScrollVertically(direction);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (items.isEmpty()) {
			return false;
		}
		if (velocity == null) {
			velocity = VelocityTracker.obtain();
		}
		velocity.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			scroller.abortAnimation();
			downY = lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (dragging) {
				int y = getScrollY() + (int) (lastY - ev.getY());
				scrollTo(0, Math.max(0, Math.min(y, (items.size() - 1) * getHeight())));
				lastY = ev.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocity.computeCurrentVelocity(1000);
			float v = velocity.getYVelocity();
			int page = Math.round(getScrollY() / (float) Math.max(1, getHeight()));
			if (dragging && Math.abs(v) > minFling) {
				page = v < 0 ? current + 1 : current - 1;
			}
			dragging = false;
			velocity.recycle();
			velocity = null;
			setPage(page);
			break;
		}
		return true;
	}
}
