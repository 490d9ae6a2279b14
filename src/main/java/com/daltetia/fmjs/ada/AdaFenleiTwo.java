/*
 * Adapter that shows each MCategory in a FenleiTwo row. It creates a row only when the list has
 * none to reuse, and in both cases rebinds the holder stored in the view's tag to the item at
 * position.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FenleiTwo;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaFenleiTwo extends MAdapter<MCategory> {

	public AdaFenleiTwo(Context context, List<MCategory> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = FenleiTwo.getView(getContext(), parent);
		}
		((FenleiTwo) convertView.getTag()).set(get(position));
		return convertView;
	}
}
