// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.widget.spinnerwheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/** Wheel items from an array; each row is the item layout (or a plain TextView) showing the item's text. */
public class ArrayWheelAdapter<T> {
	private final Context context;
	private final T[] items;
	private int itemResource;
	private int itemTextResource;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.context = context;
		this.items = items;
	}

	public void setItemResource(int itemResource) {
		this.itemResource = itemResource;
	}

	public void setItemTextResource(int itemTextResource) {
		this.itemTextResource = itemTextResource;
	}

	public T getItem(int index) {
		return index >= 0 && index < items.length ? items[index] : null;
	}

	public int getItemsCount() {
		return items.length;
	}

	public View getItemView(int index) {
		View v;
		if (itemResource != 0) {
			v = LayoutInflater.from(context).inflate(itemResource, null);
		} else {
			TextView t = new TextView(context);
			t.setGravity(Gravity.CENTER);
			t.setTextSize(16);
			int p = (int) (8 * context.getResources().getDisplayMetrics().density);
			t.setPadding(p, p, p, p);
			v = t;
		}
		TextView text = (TextView) (itemTextResource != 0 ? v.findViewById(itemTextResource) : v);
		text.setText(String.valueOf(getItem(index)));
		return v;
	}
}
