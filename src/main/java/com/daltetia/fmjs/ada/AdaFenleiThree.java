/*
 * Adapter that shows MCate category entries in rows held by FenleiThree.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FenleiThree;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaFenleiThree extends MAdapter<MCate> {
	public AdaFenleiThree(Context context, List<MCate> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MCate item = get(position);
		// New rows come tagged with their FenleiThree holder; recycled rows reuse that holder,
		// which is set to the current item.
		if (convertView == null) {
			convertView = FenleiThree.getView(getContext(), parent);
		}
		FenleiThree mFenleiThree = (FenleiThree) convertView.getTag();
		mFenleiThree.set(item);
		return convertView;
	}
}
