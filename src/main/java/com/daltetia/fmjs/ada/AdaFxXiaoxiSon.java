/*
 * List adapter that shows MNotify messages through FxXiaoxiSon row holders.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.daltetia.fmjs.item.FxXiaoxiSon;

import java.util.List;

public class AdaFxXiaoxiSon extends MAdapter<MNotify> {
	public AdaFxXiaoxiSon(Context context, List<MNotify> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MNotify item = get(position);
		// Only a missing view is inflated; a recycled one must hold an FxXiaoxiSon tag, and is
		// rebound to this position's message.
		if (convertView == null) {
			convertView = FxXiaoxiSon.getView(getContext(), parent);
		}
		FxXiaoxiSon mFxXiaoxiSon = (FxXiaoxiSon) convertView.getTag();
		mFxXiaoxiSon.set(item);
		return convertView;
	}
}
