/*
 * List adapter that shows MAct entries through FxVip row holders.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxVip;
import com.daltetia.fx.proto.MAct;

import java.util.List;

public class AdaFxVip extends MAdapter<MAct> {
	public AdaFxVip(Context context, List<MAct> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MAct item = get(position);
		// A recycled view must carry an FxVip tag for the cast below; each call rebinds it to this
		// position's entry.
		if (convertView == null) {
			convertView = FxVip.getView(getContext(), parent);
		}
		FxVip mFxVip = (FxVip) convertView.getTag();
		mFxVip.set(item);
		return convertView;
	}
}
