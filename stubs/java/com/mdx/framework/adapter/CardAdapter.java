// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows are cards; views are recycled per card class, since type ids repeat across classes. */
public class CardAdapter extends MAdapter<Card<?>> {
	private final Map<Class<?>, Integer> viewTypes = new HashMap<Class<?>, Integer>();

	public CardAdapter(Context context, List<Card<?>> list) {
		super(context, list);
	}

	@Override
	public int getViewTypeCount() {
		return 100;
	}

	@Override
	public int getItemViewType(int position) {
		Class<?> c = get(position).getClass();
		Integer t = viewTypes.get(c);
		if (t == null) {
			t = viewTypes.size();
			viewTypes.put(c, t);
		}
		return t;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return get(position).getView(getContext(), convertView);
	}
}
