// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mdx.framework.widget.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/** A wheel over an ArrayWheelAdapter: the current item, and listeners told when it changes. */
public abstract class AbstractWheel extends View {
	protected ArrayWheelAdapter<?> adapter;
	protected int current;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

	public AbstractWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		current = Math.max(0, Math.min(current, count() - 1));
		requestLayout();
		invalidate();
	}

	public ArrayWheelAdapter<?> getViewAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return current;
	}

	public void setCurrentItem(int index) {
		if (adapter != null) {
			index = Math.max(0, Math.min(index, count() - 1));
		}
		if (index == current) {
			return;
		}
		int old = current;
		current = index;
		invalidate();
		for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners)) {
			l.onChanged(this, old, index);
		}
	}

	public void addChangingListener(OnWheelChangedListener l) {
		listeners.add(l);
	}

	protected int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}
}
