/*
 * Adapter that shows each MCate in a MuBan3_ReMen_Son cell. It creates a cell only when none is
 * recycled, and in both cases rebinds the holder kept in the view's tag to the item at position.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.MuBan3_ReMen_Son;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaGridLayout extends MAdapter<MCate> {

	public AdaGridLayout(Context context, List<MCate> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = MuBan3_ReMen_Son.getView(getContext(), parent);
		}
		((MuBan3_ReMen_Son) convertView.getTag()).set(get(position));
		return convertView;
	}
}
