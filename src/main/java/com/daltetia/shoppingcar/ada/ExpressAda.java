/*
 * Lists express delivery options and tracks in expressMap which option id is chosen.
 */
package com.daltetia.shoppingcar.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MExpress;
import com.daltetia.shoppingcar.widget.ItemModeOfPayLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressAda extends MAdapter<MExpress> {
	private Map<String, Boolean> expressMap;
	public Map<String, Boolean> getExpressMap() {
		return expressMap;
	}

	public void setExpressMap(Map<String, Boolean> expressMap) {
		this.expressMap = expressMap;
	}

	/**
	 * Sets true for the key equal to id and false for every other key, then redraws; ids {a, b}
	 * with updateData("b") give a false and b true, an id not in the map leaves all false, and a
	 * null id throws NullPointerException.
	 */
	public void updateData(String id) {
		for (String key : expressMap.keySet()) {
			if (!id.equals(key))
				expressMap.put(key, false);
			else
				expressMap.put(key, true);
		}
		notifyDataSetChanged();
	}

	public ExpressAda(Context context, List<MExpress> list) {
		super(context, list);

		// Every option starts unchosen; items sharing an id collapse into one key.
		expressMap = new HashMap<String, Boolean>();

		for (int i = 0; i < list.size(); i++) {
			expressMap.put(list.get(i).id, false);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MExpress express = get(position);

		ItemModeOfPayLayout item = null;
		if (convertView == null) {
			item = new ItemModeOfPayLayout(getContext());
			convertView = item;
		}
		item = (ItemModeOfPayLayout) convertView;
		return convertView;
	}

}
