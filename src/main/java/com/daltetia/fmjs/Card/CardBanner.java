/*
 * Card that shows one string through a Banner view. getView builds the Banner view only when none
 * is recycled, then binds item through the holder kept in the view's tag.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.Banner;

public class CardBanner extends Card<String> {
	public String item;

	public CardBanner() {
		type = 8010;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = Banner.getView(context, null);
		((Banner) convertView.getTag()).set(item);
		return convertView;
	}
}
