/*
 * List adapter that shows MMiniGoods entries through FxQianggou row holders.
 */
package com.daltetia.fmjs.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fmjs.item.FxQianggou;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaFxQianggou extends MAdapter<MMiniGoods> {
	public AdaFxQianggou(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	public View getview(final int position, View convertView, ViewGroup parent) {
		final MMiniGoods item = get(position);
		// New rows come tagged with an FxQianggou holder; recycled rows reuse it, and each call
		// sets the current item on it.
		if (convertView == null) {
			convertView = FxQianggou.getView(getContext(), parent);
		}
		FxQianggou mFxQianggou = (FxQianggou) convertView.getTag();
		mFxQianggou.set(item);
		return convertView;
	}
}
