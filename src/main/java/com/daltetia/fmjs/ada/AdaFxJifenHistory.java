/*
 * List adapter that shows MCreditGoods history entries through FxJifenHistory row holders.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxJifenHistory;
import com.daltetia.fx.proto.MCreditGoods;

import java.util.List;

public class AdaFxJifenHistory extends MAdapter<MCreditGoods> {
	public AdaFxJifenHistory(Context context, List<MCreditGoods> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MCreditGoods item = get(position);
		// A row is inflated only when none is recycled; a recycled row must hold an FxJifenHistory
		// tag for the cast below, and is rebound each time.
		if (convertView == null) {
			convertView = FxJifenHistory.getView(getContext(), parent);
		}
		FxJifenHistory mFxJifenHistory = (FxJifenHistory) convertView.getTag();
		mFxJifenHistory.set(item);
		return convertView;
	}
}
