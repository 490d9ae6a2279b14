// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose swipView slides sideways on a horizontal swipe to uncover moreView (laid out
 * beneath it by the subclass's layout). Taps still reach swipView's listeners.
 */
public abstract class SwipMoreView extends FrameLayout {
	private final int touchSlop;
	private float downX, downY, start;
	private boolean dragging;

	public SwipMoreView(Context context) {
		this(context, null);
	}

	public SwipMoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public abstract boolean swipLeftAble();

	public abstract boolean swipRightAble();

	public abstract View moreView();

	public abstract View swipView();

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			start = swipView() == null ? 0 : swipView().getTranslationX();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
			float dx = ev.getX() - downX;
			if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) && to(start + dx) != start) {
				dragging = true;
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		View v = swipView();
		if (v == null) {
			return false;
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			start = v.getTranslationX();
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = true;
			v.setTranslationX(to(start + ev.getX() - downX));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			float t = v.getTranslationX();
			int w = moreView() == null ? 0 : moreView().getWidth();
			v.animate().translationX(Math.abs(t) > w / 2f ? Math.signum(t) * w : 0).setDuration(150);
			dragging = false;
			break;
		}
		return true;
	}

	/** Clamps a translation to the allowed swipe directions and moreView's width. */
	private float to(float x) {
		int w = moreView() == null ? 0 : moreView().getWidth();
		return Math.max(swipLeftAble() ? -w : 0, Math.min(x, swipRightAble() ? w : 0));
	}
}
