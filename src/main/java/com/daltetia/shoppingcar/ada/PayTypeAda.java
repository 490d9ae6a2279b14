/*
 * Lists payment types as ItemModeOfPayLayout rows, with typemap holding a chosen flag for each
 * type.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.List;
import java.util.Map;

public class PayTypeAda extends MAdapter<Integer> {
	private Map<Integer, Boolean> typemap;

	public Map<Integer, Boolean> getTypemap() {
		return typemap;
	}

	public void setTypemap(Map<Integer, Boolean> typemap) {
		this.typemap = typemap;
	}

	/**
	 * Walks every key in typemap, writing true or false after comparing the key with id, then
	 * redraws; an id absent from the map adds no entry.
	 */
	public void updateData(Integer id) {
		for (Integer key : typemap.keySet()) {
			if (id != key) {
				typemap.put(key, false);
			} else {
				typemap.put(key, true);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * The given map is stored as is, so the caller and the adapter see the same flags.
	 */
	public PayTypeAda(Context context, List<Integer> list,
			Map<Integer, Boolean> typemap) {
		super(context, list);
		this.typemap = typemap;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Integer type = get(position);

		ItemModeOfPayLayout item = null;
		if (convertView == null) {
			item = new ItemModeOfPayLayout(getContext());
			convertView = item;
		}
		item = (ItemModeOfPayLayout) convertView;
		return convertView;
	}

}
