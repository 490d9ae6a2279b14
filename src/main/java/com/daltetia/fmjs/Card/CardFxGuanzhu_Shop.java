/*
 * Card that binds its public String item to an FxGuanzhu_Shop view, creating the view only when
 * convertView is null.
 */
package com.daltetia.fmjs.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fmjs.item.FxGuanzhu_Shop;

public class CardFxGuanzhu_Shop extends Card<String> {
	public String item;

	public CardFxGuanzhu_Shop() {
		type = 8091;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null)
			convertView = FxGuanzhu_Shop.getView(context, null);
		FxGuanzhu_Shop mFxGuanzhu_Shop = (FxGuanzhu_Shop) convertView.getTag();
		// item is not assigned in this class, so set receives null unless the field was filled
		// from outside.
		mFxGuanzhu_Shop.set(item);
		return convertView;
	}
}
