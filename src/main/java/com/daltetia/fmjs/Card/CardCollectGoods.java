/*
 * Card that renders its public MMiniGoods item through a CollectGoods view, creating the view only
 * when no recycled one is supplied.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.CollectGoods;
import com.daltetia.fx.proto.MMiniGoods;

public class CardCollectGoods extends Card<MMiniGoods> {
	public MMiniGoods item;

	public CardCollectGoods() {
		type = 8002;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = CollectGoods.getView(context, null);
		// The tag must hold a CollectGoods; a reused view whose tag is another class makes this
		// cast throw ClassCastException.
		CollectGoods mCollectGoods = (CollectGoods) convertView.getTag();
		mCollectGoods.set(item);
		return convertView;
	}
}
